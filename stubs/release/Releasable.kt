// Stand-in for Media3's extractor (renamed; not served): it can be released.
package release

fun interface Releasable {
    fun release()
}
