// Stand-in for a renamed merged class of the purchases SDK (not served): a rate-limited call holder (its limit, so
// many calls a period), and the purchases orchestrator as the code's merged callbacks reach it: its queue of steps
// (run at once), its purchase holder (which starts nothing: no store here), whether it is enabled and its user.
package app.dispatch

class PurchasesViewModel(val rateLimit: RateLimit) {
    class RateLimit(val maxCalls: Int, val period: kotlin.time.Duration)

    class PurchaseHolder {
        fun launchPurchase(
            products: List<*>, enabled: Boolean, userId: String, source: InitiationSource, flag: Boolean,
            onSuccess: (Any?, Any?) -> Any?, onError: (Any?, Any?) -> Any?,
        ) {}
    }

    @JvmField val purchaseHolder = PurchaseHolder()
    /** The diagnostics tracker of its requests. */
    @JvmField val tracker = app.tracking.ErrorCode2()
    @JvmField var appUserId = ""

    fun dispatch(step: Runnable) = step.run()

    fun checkEnabled(): Boolean = false

    fun currentUserId(): String = appUserId

    /** The customer info fetched for a user (kept) and the end of loading. */
    @JvmField var customerInfo: CustomerInfo? = null
    @JvmField var loading = true

    fun handleCustomerInfo(appUserId: String, info: CustomerInfo) {
        this.appUserId = appUserId
        customerInfo = info
    }

    fun finishLoading(done: Boolean) {
        loading = !done
    }
}
