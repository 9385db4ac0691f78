// Stand-in for the image loader's memory cache keyers (Coil, renamed; not to be had here): kind 0 keys a file, any
// other kind a uri.
package keys

class CacheKeyer(@JvmField val kind: Int)
