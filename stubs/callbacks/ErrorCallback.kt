// Stand-in for the purchases SDK's error callback (renamed; not served; also handlers.ErrorCallback and fk.a_2).
package callbacks

fun interface ErrorCallback {
    fun invoke(error: app.dispatch.PurchasesError)
}
