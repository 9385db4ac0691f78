/*
 * Groups thin wrappers over platform calls: back-invocation callback registration on a dispatcher,
 * plus accessibility-node and parcelable lookups that pass the class or read properties directly.
 * The Any parameters are cast inside, so passing any other type throws ClassCastException.
 */
package activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import com.ironsource.sdk.controller.w_2
import v3.VariantPayload

object OnBackInvokedHelper {
    fun dispatcherOf(activity: Activity): OnBackInvokedDispatcher = activity.onBackInvokedDispatcher

    fun registerCallback(dispatcher: Any, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher).registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            callback as OnBackInvokedCallback
        )
    }

    fun unregisterCallback(dispatcher: Any, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher).unregisterOnBackInvokedCallback(
            callback as OnBackInvokedCallback
        )
    }

    /**
     * Does nothing when w is null or no dispatcher is found. Otherwise it registers at priority
     * 1000000, above the PRIORITY_DEFAULT used by registerCallback, so this callback is offered
     * the back event first.
     */
    fun registerBackCallback(v: VariantPayload, w: w_2?) {
        if (w != null) {
            v.findOnBackInvokedDispatcher()?.registerOnBackInvokedCallback(1000000, w)
        }
    }

    /**
     * Uses the same null guards as registration, so an unregister with no dispatcher is skipped
     * silently.
     */
    fun unregisterBackCallback(v: VariantPayload, w: w_2?) {
        if (w != null) {
            v.findOnBackInvokedDispatcher()?.unregisterOnBackInvokedCallback(w)
        }
    }

    fun getUniqueIdCompat(info: AccessibilityNodeInfo): String? = info.uniqueId

    fun isTextSelectableCompat(info: AccessibilityNodeInfo): Boolean = info.isTextSelectable

    fun <T : Any> getParcelableCompat(bundle: Bundle, key: String?, clazz: Class<T>): T? =
        bundle.getParcelable(key, clazz)

    fun <T : Any> getParcelableExtraCompat(intent: Intent, name: String?, clazz: Class<T>): T? =
        intent.getParcelableExtra(name, clazz)
}
