// Stand-in for Media3's SsaDecoder (renamed; not served): no subtitles are parsed here.
package ssa

class SsaDecoder(@JvmField val initializationData: List<ByteArray>) : g8.i_2 {
    /**
     * Empty body: nothing is parsed or output, unlike Media3's SSA parser.
     */
    override fun h(data: ByteArray, offset: Int, length: Int, output: p6.i_2) {}
}
