// Stand-in for a renamed merged class of a media library (not served): as kind 12, Media3's PGS subtitle parser (no
// subtitles are parsed here).
package config

class AppSettings(@JvmField val kind: Int) : g8.i_2 {
    override fun h(data: ByteArray, offset: Int, length: Int, output: p6.i_2) {}
}
