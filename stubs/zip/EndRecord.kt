// Okio's end of central directory record under a renamed name (internal in the real library).
package zip

class EndRecord(@JvmField val entryCount: Long, @JvmField val centralDirectoryOffset: Long, @JvmField val commentLength: Int)
