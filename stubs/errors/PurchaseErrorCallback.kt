// Stand-in for the purchases SDK's purchase error callback (renamed; not served).
package errors

fun interface PurchaseErrorCallback {
    fun invoke(error: app.dispatch.PurchasesError)
}
