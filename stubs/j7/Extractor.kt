// Stand-in for Media3's extractor output, seek map and track output (renamed; Media3 not served): where an
// extractor reports its tracks and seek map.
package j7

interface d0_2

interface k0_2

interface r_2 {
    fun d(seekMap: d0_2)

    fun track(id: Int, type: Int): k0_2

    fun endTracks()
}

/** A renamed merged helper: t is a step on androidx.webkit boundary objects (no WebView feature is supported here). */
object b0_2 {
    @JvmStatic
    fun t(reader: Any?) {}
}
