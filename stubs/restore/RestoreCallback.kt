// Stand-in for the purchases SDK's restore callback (renamed; not served): an error, whether restored, a result.
package restore

fun interface RestoreCallback {
    fun invoke(error: app.dispatch.PurchasesError?, restored: Boolean, result: Any?)
}
