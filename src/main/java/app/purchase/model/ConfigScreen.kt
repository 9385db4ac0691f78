package app.purchase.model

/** A screen of the customer center's config: its title and its buttons. */
data class ConfigScreen(val title: String, val paths: List<PurchasePath>)
