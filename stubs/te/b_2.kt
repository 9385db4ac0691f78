// Stand-in for the paywall UI library's template helpers (renamed te.b_2; not served): E is an item's image (an
// empty uri here); s makes an ad error; d whether a drop target contains a position (nothing is dropped here).
package te

/**
 * h ignores the response code and always gives a store problem error. The purchases SDK maps codes
 * such as a user cancel to their own error codes.
 */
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
    fun E(item: bn.v_2): app.markdown.q0_2 = app.markdown.q0_2(android.net.Uri.EMPTY)

    /** Whether a pager's fling goes to the next page (L: content moving back), and its offset from its page in px (v). */
    @JvmStatic
    fun L(state: i0.d0_2, velocity: Float): Boolean = velocity < 0f

    @JvmStatic
    fun v(state: i0.d0_2): Float = ((state.d.d as? Number)?.toFloat() ?: 0f) * state.m()

    @JvmStatic
    fun d(target: Any?, position: Long): Boolean = false
}
