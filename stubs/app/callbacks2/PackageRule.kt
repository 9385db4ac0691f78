// Stand-in for the paywall UI library's package component rule (renamed; not served): the package it selects and
// its type, and where it applies (a sheet's key, a tab). Its copy keeps what a mask bit marks (bit 1 the sheet's key,
// bit 3 the tab) and takes the given values for the rest.
package app.callbacks2

import app.screen.FieldDescriptor
import app.screen.TabState

data class PackageRule(
    val type: app.billing.ResultUtils?,
    val rcPackage: app.dispatch.RcPackage?,
    val sheetKey: FieldDescriptor? = null,
    val tabState: TabState? = null,
) {
    companion object {
        @JvmStatic
        fun copyWith(rule: PackageRule, sheetKey: FieldDescriptor?, unused: Any?, tabState: TabState?, mask: Int) =
            rule.copy(
                sheetKey = if (mask and 2 != 0) rule.sheetKey else sheetKey,
                tabState = if (mask and 8 != 0) rule.tabState else tabState,
            )
    }
}
