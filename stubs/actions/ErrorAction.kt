// Stand-in for a purchases SDK's error action (renamed; not served).
package actions

fun interface ErrorAction {
    fun invoke(error: app.dispatch.PurchasesError)
}
