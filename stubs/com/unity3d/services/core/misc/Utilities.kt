// Stand-in for the Unity Ads SDK's utilities (not served): calls a customer's listener.
package com.unity3d.services.core.misc

object Utilities {
    @JvmStatic
    fun wrapCustomerListener(block: () -> Unit) {
        block()
    }
}
