// Stand-in for a renamed merged ad listener (not served): kind 1 is a banner slot's load listener; a failed load
// fails the slot's request.
package com.google.ads.mediation

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class e_2(@JvmField val controller: Any?, @JvmField val slot: Any?, @JvmField val kind: Int) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        if (kind == 1) banner.BannerController.failRequest(slot as ads.BannerSlot, error.message, error.code.toString())
    }
}
