// Stand-in for the AdMob plugin's banner holder (npm sources only): the banner view, its container, the last options
// it loaded with and the container's margins.
package banner

import ads.admob.AdConfig
import android.content.Context
import android.view.ViewGroup
import app.inject.Supplier
import com.google.android.gms.ads.AdView

class BannerAdHolder(@JvmField val contextProvider: Supplier<Context>, @JvmField val container: ViewGroup) {
    @JvmField var adView: AdView? = null
    @JvmField var lastConfig: AdConfig? = null
    @JvmField val margins = IntArray(4)
}
