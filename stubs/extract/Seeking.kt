// Stand-in for Media3's seek maps and extractor input (renamed; not served): whether a map is ready and seekable, a
// map over a seek source's index, and an extractor's input.
package extract

interface SeekInfo {
    fun isReady(): Boolean

    fun isSeekable(): Boolean
}

interface SeekSource

interface InputSource

/** A seek map over [source] for a stream of [durationUs]; a known duration makes it seekable. */
class IndexedSeekMap(@JvmField val source: SeekSource?, @JvmField val durationUs: Long, @JvmField val firstFrame: Int) : SeekInfo {
    override fun isReady(): Boolean = true

    override fun isSeekable(): Boolean = durationUs > 0
}
