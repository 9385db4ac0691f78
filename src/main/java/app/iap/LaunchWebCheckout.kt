/*
 * Launch action for a web checkout: URL, open method, dismissal and parameter handling.
 */
package app.iap

import fl.OpenMethod

data class LaunchWebCheckout(
    val customUrl: String?,
    val openMethod: OpenMethod,
    val autoDismiss: Boolean,
    val paramBehavior: ParamBehavior,
    val resolvedUrl: String?
) : LaunchAction
