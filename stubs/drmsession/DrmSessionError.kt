// Stand-in for Media3's DRM session error (renamed; not served).
package drmsession

class DrmSessionError(message: String?) : Exception(message)
