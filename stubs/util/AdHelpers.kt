// Stand-in for the AdMob plugin's helpers (npm sources only): a banner's ad unit (the options' one), and the sparse
// values a view host is given (kept on it).
package util

import ads.admob.AdConfig
import android.content.Context
import android.util.LongSparseArray
import com.google.android.gms.ads.AdRequest

object AdHelpers {
    @JvmStatic
    fun resolveAdUnitId(options: AdConfig, request: AdRequest, tag: String, context: Context): String =
        adunits.AdUnitResolver.resolve(options, request, null, context)

    @JvmStatic
    fun applySparseValues(host: views.ViewHost, values: LongSparseArray<*>) {
        host.values = values
    }
}
