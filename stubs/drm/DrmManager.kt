// Stand-in for Media3's DRM session manager (renamed; not served): the default one, with no DRM here.
package drm

class DrmManager private constructor() {
    companion object {
        @JvmField
        val DEFAULT = DrmManager()
    }
}
