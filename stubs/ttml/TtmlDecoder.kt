// Stand-in for Media3's TtmlDecoder (renamed; not served): no subtitles are parsed here.
package ttml

class TtmlDecoder : g8.i_2 {
    override fun h(data: ByteArray, offset: Int, length: Int, output: p6.i_2) {}
}
