// Stand-ins for the purchases SDK's web redemption result handler and request tracker (renamed; not served): the
// handler tells the listener of a failed redemption; the tracker records finished requests.
package handlers

class RedemptionResultHandler(@JvmField val redemption: Any?, @JvmField val appUserId: String?, @JvmField val listener: listeners.RedemptionListener, @JvmField val kind: Int) {
    fun onError(error: app.dispatch.PurchasesError) = listener.onResult(error)
}

class RequestTracker {
    @JvmField val finished = ArrayList<Boolean>()

    fun finishRequest(success: Boolean, startedAt: java.util.Date?, details: Any?) {
        finished.add(success)
    }
}
