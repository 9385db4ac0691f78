// Stand-in for the purchases hybrid UI layer's paywall fragment launcher (renamed paywall.bridge; not served as a
// jar): the request a paywall is presented with, its arguments, the fragment (which shows nothing: the paywall UI
// library is not here), the callbacks kept for it, and a merged task: kind 0 hands the fragment's result to the
// request's result handler, kind 11 persists a transport event for its target.
package paywall.bridge

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment

fun interface PaywallResultHandler {
    fun onPaywallResult(result: String)
}

class PaywallRequest(@JvmField val resultHandler: PaywallResultHandler) {
    @JvmField var paywallListener: Any? = null
    @JvmField var purchaseSession: Any? = null
    @JvmField var requiredEntitlementIdentifier: String? = null
    @JvmField var shouldDisplayDismissButton: Boolean? = null
    @JvmField var offering: Any? = null
    @JvmField var customVariables: Map<String, Any?>? = null
}

class OfferPayload(@JvmField val offeringIdentifier: String, @JvmField val presentedOfferingContext: Parcelable?)

class PaywallCallbacks(@JvmField val listener: Any?, @JvmField val purchaseSession: Any?)

class PaywallFragment : Fragment()

enum class PaywallArgument {
    REQUEST_KEY,
    REQUIRED_ENTITLEMENT_IDENTIFIER,
    SHOULD_DISPLAY_DISMISS_BUTTON,
    OFFERING_IDENTIFIER,
    PRESENTED_OFFERING_CONTEXT,
    CUSTOM_VARIABLES,
    HAS_NON_SERIALIZABLE_ARGS;

    fun key(): String = name.lowercase()
}

class CallbackTask(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int) :
    () -> Any? {
    /** Kind 0: a fragment result under the request's key. */
    fun onFragmentResult(requestKey: String, result: Bundle) {
        (first as PaywallRequest).resultHandler.onPaywallResult(result.getString("paywall_result") ?: "ERROR")
    }

    /** Kind 11: the scheduler persists the event for its target. */
    override fun invoke(): Any? {
        (first as scheduling.EventScheduler).persisted += second to third
        return null
    }
}
