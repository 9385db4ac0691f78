// Stand-in for Media3's CEA caption helper (renamed; not served): with no caption decoders here, an SEI payload is
// passed over (its bytes read) and no caption sample is written.
package extract

import app.task2.ParsableByteArray

object CaptionSupport {
    @JvmStatic
    fun consume(presentationTimeUs: Long, seiBuffer: ParsableByteArray, outputs: Array<Any?>) {
        seiBuffer.position = seiBuffer.limit
    }
}
