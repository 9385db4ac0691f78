/*
 * Forwards one native ad load's events to the manager only while that load is still current.
 * Failures need the pending slot for feedId to hold this exact PendingLoad. Other events need the
 * stored state's loadToken to be this load's token. The shared loaded flag lets a failure reach
 * pending.call at most once.
 */
package app.nativeads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import java.util.concurrent.atomic.AtomicBoolean

class AdLoadListener(
    val manager: NativeAdManager,
    val feedId: String,
    val pending: PendingLoad,
    val placement: String,
    val adType: String,
    val adFormat: String,
    val loaded: AtomicBoolean
) : AdListener() {
    override fun onAdClicked()  { sendEvent("nativeAdClicked") }
    override fun onAdClosed()   { sendEvent("nativeAdClosed") }
    override fun onAdImpression() { sendEvent("nativeAdImpression") }
    override fun onAdOpened()   { sendEvent("nativeAdOpened") }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // Only the load that still owns the pending slot reports the failure.
        if (manager.pendingLoads[feedId] !== pending) return
        manager.pendingLoads.remove(feedId)

        val event = NativeAdManager.payloadFor(placement, adType, adFormat)
        event.f(error.code, "code")
        event.j("message", error.message)
        manager.emit("nativeAdFailedToLoad", event)

        if (loaded.compareAndSet(false, true)) {
            pending.call.i(error.message, error.code.toString(),
                    null, event)
        }
    }

    fun sendEvent(name: String) {
        val state = manager.adStates[feedId]
        // A missing state gives a null token, which never matches the non-null pending token, so
        // events after the state is removed are dropped.
        if (state?.loadToken !== pending.token) return
        manager.emit(name, NativeAdManager.payloadFor(placement, adType, adFormat))
    }
}
