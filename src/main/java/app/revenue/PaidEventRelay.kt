/*
 * Relays an app-open ad's paid events to a three-argument tracker, passing the value, the
 * mediation adapter class name and the response id.
 */
package app.revenue

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Kind 14: hands an app-open ad's paid event to the tracker with the ad's network and response id
 * (empty strings when the ad has no response info).
 */
class PaidEventRelay(
    private val kind: Int,
    private val ad: AppOpenAd,
    private val tracker: (Any?, Any?, Any?) -> Any?,
) : OnPaidEventListener {
    override fun onPaidEvent(value: AdValue) {
        // Only kind 14 is handled; any other kind is accepted at construction but throws on every
        // paid event.
        if (kind != 14) throw IllegalArgumentException("Unknown kind $kind")
        // responseInfo is read at event time; when it is null, both tracker strings are empty.
        val info = ad.responseInfo
        tracker(value, info?.mediationAdapterClassName ?: "", info?.responseId ?: "")
    }
}
