// Stand-in for OkHttp's journaled disk cache (its cleanup members are internal there): its state flags, the count
// of redundant journal lines, the journal's writer, and trimming and rewriting, which this stand-in's callers
// implement over their own storage.
package cache

abstract class JournalCache {
    var initialized = false
    var closed = false
    var trimFailed = false
    var rebuildFailed = false
    var redundantOpCount = 0
    var journalWriter: okio.BufferedSink? = null

    abstract fun trimToSize()

    abstract fun rewriteJournal()
}
