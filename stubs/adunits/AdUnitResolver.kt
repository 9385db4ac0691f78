// Stand-in for the AdMob plugin's ad unit choice (npm sources only): the options' ad unit; none is an error.
package adunits

import ads.admob.AdConfig
import android.content.Context
import com.google.android.gms.ads.AdRequest

object AdUnitResolver {
    @JvmStatic
    fun resolve(config: AdConfig, request: AdRequest, settings: Any?, context: Context): String =
        config.adId ?: throw IllegalArgumentException("adId is required")
}
