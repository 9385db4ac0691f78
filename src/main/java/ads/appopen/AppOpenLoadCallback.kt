/*
 * Records an app-open ad load result in the shared AppOpenHolder: success stores the ad and a new
 * CacheTimeout, clears loading and attaches a PaidEventRelay with tracker before onLoaded runs;
 * failure only clears loading, leaving any earlier ad and loadedAt untouched.
 */
package ads.appopen

import app.revenue.PaidEventRelay

import app.timing.CacheTimeout

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenLoadCallback(
    private val holder: AppOpenHolder,
    private val onLoaded: () -> Unit,
    private val tracker: (Any?, Any?, Any?) -> Any?,
    private val onFailed: (LoadAdError) -> Unit
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        holder.ad = ad
        holder.loadedAt = CacheTimeout(14400L)
        holder.loading = false
        ad.setOnPaidEventListener(PaidEventRelay(14, ad, this.tracker))
        onLoaded()
    }

    override fun onAdFailedToLoad(err: LoadAdError) {
        holder.loading = false
        onFailed(err)
    }
}
