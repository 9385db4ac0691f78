package paywall

/** The entitlements and products obtained on a checkpoint. */
class PurchasedItems(@JvmField val entitlements: List<ObtainedEntitlement>, @JvmField val products: List<ObtainedProduct>)
