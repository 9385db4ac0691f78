// Stand-in for the AdMob plugin's banner controller (npm sources only): the slot being loaded, its log tag, the
// context it makes views with and the size of an options' banner (the options' size name, or none).
package banner

import ads.BannerSlot
import ads.admob.AdConfig
import android.content.Context
import app.inject.Supplier
import com.google.android.gms.ads.AdSize

class BannerController(@JvmField val contextProvider: Supplier<Context>) {
    @JvmField var currentSlot: BannerSlot? = null
    @JvmField val tag = "AdMob"

    fun adSize(options: AdConfig): AdSize? = AdSize.of(options.adSize)

    companion object {
        /** A failed banner request: the slot's view is dropped. */
        @JvmStatic
        fun failRequest(slot: BannerSlot, message: String?, code: String?) {
            slot.adView = null
        }
    }
}
