// Stand-in for a renamed media cache key (Media3; not served): the media's key text.
package keys

data class CacheKey(@JvmField val key: String)
