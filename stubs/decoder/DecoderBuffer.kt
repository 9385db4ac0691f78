// Stand-in for Media3's decoder input buffer and its crypto info (renamed; not served): the sample's flags, its
// data (grown to take a sample), its supplemental data, and the encryption layout a sample's header gives.
package decoder

import android.media.MediaCodec
import java.nio.ByteBuffer

class CryptoInfoHolder {
    @JvmField var iv: ByteArray? = null
    @JvmField var key: ByteArray? = null
    @JvmField var mode = 0
    @JvmField var clearSizes: IntArray? = null
    @JvmField var encryptedSizes: IntArray? = null
    @JvmField var subsampleCount = 0
    @JvmField var encryptedBlocks = 0
    @JvmField var clearBlocks = 0
    @JvmField val frameworkInfo = MediaCodec.CryptoInfo()
    @JvmField val patternHolder = app.task2.FieldName(0).apply {
        pattern = MediaCodec.CryptoInfo.Pattern(0, 0)
        cryptoInfo = frameworkInfo
    }
}

class DecoderBuffer(@JvmField var flags: Int) {
    @JvmField val cryptoInfo = CryptoInfoHolder()
    @JvmField var data: ByteBuffer? = null
    @JvmField var supplementalData: ByteBuffer? = null

    fun hasFlag(flag: Int): Boolean = flags and flag == flag

    /** Room for [length] more bytes after what the data holds; what it holds is kept. */
    fun ensureCapacity(length: Int) {
        val current = data
        if (current == null) {
            data = ByteBuffer.allocate(length)
            return
        }
        // Always grows; Media3's ensureSpaceForWrite throws InsufficientCapacityException instead
        // when its buffer replacement mode is disabled.
        val needed = current.position() + length
        if (current.capacity() >= needed) return
        data = ByteBuffer.allocate(needed).also { grown ->
            current.flip()
            grown.put(current)
        }
    }
}
