// Stands in for a crash reporter's report file store (renamed; not served): its configuration and the names of the
// report files still waiting to be sent.
package reportstore

class ReportFileStore(@JvmField val config: Any?) {
    @JvmField val pendingNames: MutableSet<Any?> = HashSet()
}
