// Stand-in for the paywall UI library's template helpers (renamed te.b_2; not served): E is an item's image (none
// here); s makes an ad error; d whether a drop target contains a position (nothing is dropped here).
package te

object b_2 {
    /** A store's response code as a purchases error: a store problem, with the message. */
    @JvmStatic
    fun h(responseCode: Int, message: String): app.dispatch.PurchasesError =
        app.dispatch.PurchasesError(message, app.dispatch.PurchasesErrorCode.StoreProblemError)

    /** The mediation adapter's error of a code and message (s). */
    @JvmStatic
    fun s(code: Int, message: String): com.google.android.gms.ads.AdError = com.google.android.gms.ads.AdError(code, message)

    /** A package's state as the selection shows it (V: itself), and its type in a context (j). */
    @JvmStatic
    fun V(state: app.callbacks2.CurrentState): app.callbacks2.CurrentState? = state

    @JvmStatic
    fun j(context: app.billing.ResultUtils?, rcPackage: app.dispatch.RcPackage): app.dispatch.PackageType = rcPackage.packageType

    @JvmStatic
    fun E(item: bn.v_2): app.markdown.q0_2? = null

    @JvmStatic
    fun d(target: Any?, position: Long): Boolean = false
}
