// Stand-in for the image loader's bitmap decoding pieces (Coil, renamed; not to be had here): a decoder of a source
// with its options, its result, a source's density metadata, the EXIF orientation data and the MIME types that
// carry it, a source that keeps its read failure, the EXIF input stream, and the filtering paint.
package decode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.Drawable
import java.io.IOException
import java.io.InputStream
import okio.Buffer
import okio.ForwardingSource
import okio.Source
import sizing.ImageSize

/** What an image is read from: its bytes, and metadata about them (e.g. a density). */
interface ImageSource {
    fun openSource(): Source

    fun metadata(): Any?
}

class DecodeOptions(
    @JvmField val context: Context,
    @JvmField val size: ImageSize,
    @JvmField val scale: Any?,
    @JvmField val config: Bitmap.Config?,
    @JvmField val premultiplied: Boolean,
    @JvmField val preferRgb565: Boolean,
    @JvmField val noUpscale: Boolean,
)

class BitmapDecoder(@JvmField val source: ImageSource, @JvmField val options: DecodeOptions)

class DecodeResult(@JvmField val drawable: Drawable, @JvmField val isSampled: Boolean)

class DensitySize(@JvmField val density: Int)

class ExifData(@JvmField val isFlipped: Boolean, @JvmField val rotationDegrees: Int) {
    companion object {
        @JvmField val NONE = ExifData(false, 0)
    }
}

object ExifSupport {
    @JvmField val mimeTypes = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}

class ExceptionCatchingSource(delegate: Source) : ForwardingSource(delegate) {
    @JvmField var exception: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        exception = e
        throw e
    }
}

/** An input stream whose EXIF data is read (the platform ExifInterface reads it). */
class ExifInputStream(@JvmField val input: InputStream) : InputStream() {
    override fun read(): Int = input.read()
}

object FilterPaint {
    @JvmField val paint = Paint(Paint.FILTER_BITMAP_FLAG)
}
