// Stand-in for the AdMob plugin's rewarded loader and load callback (npm sources only): a failed load rejects the
// call and tells the web layer.
package rewarded

import ads.AdLoader
import ads.admob.AdConfig
import adsupport.AdEventNotifier
import android.content.Context
import app.inject.Supplier
import com.getcapacitor.b0_2
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAdLoader(contextProvider: Supplier<Context>, settings: Any?) : AdLoader(contextProvider, settings)

class RewardedLoadCallback(private val call: b0_2, private val notifier: AdEventNotifier?, private val config: AdConfig) :
    RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        notifier?.notify("onRewardedVideoAdFailedToLoad", mapOf("code" to error.code, "message" to error.message))
        call.i(error.message, error.code.toString(), null, null)
    }
}
