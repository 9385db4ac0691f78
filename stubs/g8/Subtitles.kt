// Stand-in for Media3's subtitle parser factory and the track output that parses subtitles on the way
// (renamed; Media3 not served): it holds the track it wraps and whether its parsing is switched on.
package g8

interface h_2

class k_2(@JvmField val output: j7.k0_2, @JvmField val factory: h_2) : j7.k0_2 {
    @JvmField var i: Boolean = false
}
