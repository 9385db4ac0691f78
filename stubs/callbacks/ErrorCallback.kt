// Stand-in for the purchases SDK's error callback (renamed; not served).
package callbacks

fun interface ErrorCallback {
    fun invoke(error: app.dispatch.PurchasesError)
}
