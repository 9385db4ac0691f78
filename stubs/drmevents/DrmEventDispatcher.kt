// Stand-in for Media3's DRM event dispatcher (renamed; not served): opaque.
package drmevents

class DrmEventDispatcher
