/*
 * A plain mutable holder: every field starts null or false, and its callers set and clear the
 * fields.
 */
package ads.appopen

import app.timing.CacheTimeout
import com.google.android.gms.ads.appopen.AppOpenAd

/** The one app-open ad: the loaded ad, its lifetime, and whether it is loading or showing. */
class AppOpenHolder {
    var ad: AppOpenAd? = null
    var loadedAt: CacheTimeout? = null
    var showing = false
    var loading = false
}
