/*
 * Clears the shared AppOpenHolder's ad, loadedAt and showing when a full-screen app-open ad is
 * dismissed or fails to show, then calls the matching callback so it sees the cleared state; a
 * successful show only invokes onShown.
 */
package ads.appopen

import app.lambda2.LambdaDispatcher

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenContentCallback(
    private val onShown: LambdaDispatcher,
    private val holder: AppOpenHolder,
    private val onDismissed: () -> Unit,
    private val onFailedToShow: (AdError) -> Unit
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        holder.ad = null
        holder.loadedAt = null
        holder.showing = false
        onDismissed()
    }

    override fun onAdFailedToShowFullScreenContent(err: AdError) {
        holder.ad = null
        holder.loadedAt = null
        holder.showing = false
        onFailedToShow(err)
    }

    override fun onAdShowedFullScreenContent() {
        onShown()
    }
}
