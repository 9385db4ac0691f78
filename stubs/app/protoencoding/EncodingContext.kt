// Stand-in for Firebase's proto encoding context (renamed; not served): the stream and encoders it writes with.
package app.protoencoding

import java.io.OutputStream

class EncodingContext(
    @JvmField val stream: OutputStream,
    @JvmField val encoders: Map<Any?, Any?>,
    @JvmField val valueEncoders: Map<Any?, Any?>,
    @JvmField val fallback: Any?,
)
