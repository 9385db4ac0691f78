// Stand-in for Firebase's proto encoders (renamed; not served): an encoder of a value into an encoding context, and
// its failure.
package app.encoders

interface Encoder {
    fun encode(value: Any?, context: Any?)
}

fun interface ValueEncoder : Encoder

class EncodingException(message: String) : java.io.IOException(message)
