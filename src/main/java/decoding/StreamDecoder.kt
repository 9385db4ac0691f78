/*
 * Turns a whole stream into a string: decoded text when the options set a charset, base64
 * otherwise.
 */
package decoding

import android.util.Base64
import java.io.InputStream

/** A file's content as its read options ask: text in their charset, else its bytes in base64. */
object StreamDecoder {
    @JvmStatic
    fun decode(stream: InputStream, options: loading.LoadOptions): String {
        // Reads to the end into memory and leaves the stream open for the caller.
        val bytes = stream.readBytes()
        // NO_WRAP keeps the base64 on one line.
        val charset = options.charset ?: return Base64.encodeToString(bytes, Base64.NO_WRAP)
        return String(bytes, charset)
    }
}
