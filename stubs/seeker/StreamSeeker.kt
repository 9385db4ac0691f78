// Stand-in for Media3's stream seeker (renamed; not served): whether it seeks, its seek map, the bytes to skip before
// the next read, and the start of a seek.
package seeker

interface StreamSeeker {
    fun isSeekable(): Boolean

    fun createSeekMap(): extract.SeekInfo

    fun skipData(input: extract.InputSource): Long

    fun startSeek(positionUs: Long)
}
