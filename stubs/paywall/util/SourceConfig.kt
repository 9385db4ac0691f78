// Stand-in for Media3's media source configuration (renamed; not served): DRM, flags, the upstream data source
// factory and the validator.
package paywall.util

class SourceConfig(
    @JvmField val upstream: Any?,
    @JvmField val validator: Any? = source.SourceValidator(),
    @JvmField val drmInfo: Any? = null,
    @JvmField val flags: Int = 0,
)
