// The purchases SDK's store billing and its Test Store under renamed names: the project's PaywallPurchaseManager.
package ol

typealias b_2 = app.purchase2.PaywallPurchaseManager
