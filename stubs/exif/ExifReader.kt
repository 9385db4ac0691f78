// Stand-in for the image loader's EXIF reader (Coil's ExifInterface use, renamed): the platform ExifInterface over the
// stream; a tag's value read as an int.
package exif

import android.media.ExifInterface
import java.nio.ByteOrder

class ExifReader(stream: decode.ExifInputStream) {
    private val exif = ExifInterface(stream.input)

    @JvmField val byteOrder: ByteOrder = ByteOrder.BIG_ENDIAN

    class Tag(private val value: String) {
        /**
         * Ignores the given order and parses the platform's text form, unlike androidx
         * ExifInterface, which decodes the tag's raw bytes in that order.
         */
        fun intValue(order: ByteOrder): Int = value.trim().toInt()
    }

    fun getAttribute(name: String): Tag? = exif.getAttribute(name)?.let { Tag(it) }
}
