package billing.product

/**
 * A store purchase: the products it bought.
 */
class PurchaseDetails(
    @JvmField val productIds: List<String>,
)
