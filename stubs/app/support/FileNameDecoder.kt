// Stand-in for zip4j's file name decoding (renamed; not served): UTF-8 when flagged, else the given charset (the
// platform's default when none).
package app.support

import java.nio.charset.Charset

object FileNameDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, utf8: Boolean, charset: Charset?): String =
        String(bytes, if (utf8) Charsets.UTF_8 else charset ?: Charset.defaultCharset())
}
