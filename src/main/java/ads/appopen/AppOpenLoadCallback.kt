package ads.appopen

import app.badge.ComposeLambda2

import app.handlers.ErrorHandler

import app.revenue.PaidEventRelay

import app.timing.CacheTimeout

import app.ui.subscription.DispatchTask

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Fills the shared holder from load results; loading is cleared on success and on failure alike.
 */
class AppOpenLoadCallback(
    private val holder: AppOpenHolder,
    private val onLoaded: DispatchTask,
    private val tracker: ComposeLambda2,
    private val onFailed: ErrorHandler
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        holder.ad = ad
        holder.loadedAt = CacheTimeout(14400L)
        holder.loading = false
        // The paid-event listener is attached before onLoaded runs, so it is already on the ad
        // whatever onLoaded does next.
        ad.setOnPaidEventListener(PaidEventRelay(14, ad, this.tracker))
        onLoaded()
    }

    override fun onAdFailedToLoad(err: LoadAdError) {
        holder.loading = false
        onFailed(err)
    }
}
