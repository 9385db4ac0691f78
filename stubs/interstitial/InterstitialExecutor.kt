// Stand-in for the AdMob plugin's interstitial holder (npm sources only): the loaded ads by ad unit.
package interstitial

import com.google.android.gms.ads.interstitial.InterstitialAd

object InterstitialExecutor {
    @JvmField val ads = LinkedHashMap<String, InterstitialAd>()

    @JvmStatic
    fun onAdLoaded(adUnitId: String, ad: InterstitialAd) {
        ads[adUnitId] = ad
    }
}
