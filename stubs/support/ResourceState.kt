// Stand-in for Media3's bundled extractors adapter (renamed; not served): the extractor it picked (resource) and the
// extractor output it feeds (owner).
package support

class ResourceState {
    @JvmField var resource: Any? = null
    @JvmField var owner: Any? = null
}
