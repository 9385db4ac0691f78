/*
 * Hosts implement this to run purchases and restores, and the view model passes itself into each
 * call.
 */
package app.callbacks2

import android.app.Activity
import app.dispatch.RcPackage

/** What a paywall's purchase and restore actions run. */
interface PaywallPurchases {
    fun purchase(viewModel: PaywallViewModel, activity: Activity, rcPackage: RcPackage, option: Any?)

    fun restore(viewModel: PaywallViewModel)
}
