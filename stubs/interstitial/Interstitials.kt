// Stand-in for the AdMob plugin's interstitial loader and load callback (npm sources only): a failed load rejects the
// call and tells the web layer.
package interstitial

import ads.AdLoader
import adsupport.AdEventNotifier
import android.content.Context
import app.inject.Supplier
import com.getcapacitor.b0_2
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdLoader(contextProvider: Supplier<Context>, @JvmField val loadContextProvider: Supplier<Context>, settings: Any?) :
    AdLoader(contextProvider, settings)

class InterstitialLoadCallback(private val call: b0_2?, private val notifier: AdEventNotifier?) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        notifier?.notify("interstitialAdFailedToLoad", mapOf("code" to error.code, "message" to error.message))
        call?.i(error.message, error.code.toString(), null, null)
    }
}
