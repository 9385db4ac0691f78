// Stand-in for Media3's SEI reader callback (renamed; not served): an SEI payload at its presentation time.
package sei

import app.task2.ParsableByteArray

fun interface SeiListener {
    fun consume(presentationTimeUs: Long, seiBuffer: ParsableByteArray)
}
