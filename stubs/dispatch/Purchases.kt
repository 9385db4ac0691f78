// Stand-in for the purchases SDK's purchase initiation pieces (renamed; not served): a listener handle, the
// subscriber attributes manager (told of errors), and a merged purchase callback.
package dispatch

class ListenerHandle

class SubscriberAttributesManager {
    @JvmField val errors = ArrayList<Any?>()

    fun onError(error: app.dispatch.PurchasesError) {
        errors += error
    }
}

class PurchaseCallback(
    @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val isPersonalised: Boolean, @JvmField val userId: String?,
    @JvmField val initiationSource: app.dispatch.InitiationSource, @JvmField val isWebCheckout: Boolean,
    @JvmField val onSuccess: (Any?, Any?) -> Unit, @JvmField val onError: (Any?, Any?) -> Unit,
)
