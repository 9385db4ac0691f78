// Stand-in for Media3's SubripDecoder (renamed; not served): no subtitles are parsed here.
package subrip

class SubripDecoder : g8.i_2 {
    /**
     * Empty body: nothing is parsed or output, unlike Media3's SubRip parser.
     */
    override fun h(data: ByteArray, offset: Int, length: Int, output: p6.i_2) {}
}
