// Stand-in for the AdMob plugin's request builder (npm sources only): a plain request.
package adrequest

import ads.admob.AdConfig
import com.google.android.gms.ads.AdRequest

object AdRequestFactory {
    @JvmStatic
    fun create(config: AdConfig): AdRequest = AdRequest()
}
