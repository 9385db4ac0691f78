// Stand-in for the Amazon Appstore in-app purchasing SDK's service and listener (not served as a jar): the listener
// registered for the store's responses; no Appstore is here to answer.
package com.amazon.device.iap

import android.content.Context

interface PurchasingListener

object PurchasingService {
    @JvmStatic
    var listener: PurchasingListener? = null
        private set

    @JvmStatic
    fun registerListener(context: Context?, listener: PurchasingListener) {
        this.listener = listener
    }
}
