// Stand-in for the paywall UI library's tab helpers (renamed; not served): the state update a package makes.
package app.tabs

object TabOps {
    @JvmStatic
    fun specOf(type: app.billing.ResultUtils?, rcPackage: app.dispatch.RcPackage?): app.screen.StateUpdate =
        app.screen.StateUpdate(type, rcPackage)
}
