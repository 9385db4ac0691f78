// A renamed merged stream adapter (not served): kind 2 reads a buffered source as an input stream (okio's).
package com.google.protobuf

import java.io.InputStream
import okio.BufferedSource

class k3_2(private val source: BufferedSource, @JvmField val kind: Int) : InputStream() {
    private val stream = source.inputStream()

    override fun read(): Int = stream.read()

    override fun read(b: ByteArray, off: Int, len: Int): Int = stream.read(b, off, len)

    override fun available(): Int = stream.available()

    override fun close() = stream.close()
}
