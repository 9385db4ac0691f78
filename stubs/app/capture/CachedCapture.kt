// Stand-in for a library value handed out by a provider and its holder (renamed app.capture; not served): opaque.
package app.capture

class CachedCapture

class CachedCaptureHolder(@JvmField val capture: CachedCapture)
