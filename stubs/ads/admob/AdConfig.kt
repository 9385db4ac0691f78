// Stand-in for the AdMob plugin's ad options (npm sources only): ad unit, size, position and margin.
package ads.admob

class AdConfig(
    @JvmField val adId: String?,
    @JvmField val adSize: String?,
    @JvmField val position: String?,
    @JvmField val margin: Int,
    @JvmField val adaptive: Boolean,
)
