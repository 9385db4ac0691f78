// Stand-in for Media3's extractor (renamed; not served): it can be released.
package extractor

fun interface Extractor {
    fun release()
}
