// okio's buffered source and peek under the image loader's names (okio comes with okhttp, in the build for real).
package buffer

import okio.BufferedSource
import okio.Source
import okio.buffer

object Buffers {
    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()
}

/** A source that reads ahead of a buffered source without consuming it (okio's peek). */
class PeekSource(input: BufferedSource) : Source by input.peek()
