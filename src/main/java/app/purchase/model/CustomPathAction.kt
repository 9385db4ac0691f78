package app.purchase.model

/** Hands the app its own action, with the product of the purchase it is about, if any. */
data class CustomPathAction(val actionIdentifier: String, val productId: String?) : PathAction()
