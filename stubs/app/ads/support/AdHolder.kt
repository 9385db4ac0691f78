// Stand-in for the Pangle mediation adapter's interstitial (an ad adapter; not served, not rebuilt): the mediation
// callback it reports to once the ad loaded.
package app.ads.support

import com.google.android.gms.ads.mediation.MediationAdCallback

class AdHolder {
    @JvmField var callback: MediationAdCallback? = null
}
