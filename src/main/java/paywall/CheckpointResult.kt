package paywall

import app.dispatch.CustomerInfo

/** A passed checkpoint: what the customer obtained on it (null when nothing), and the customer after it. */
class CheckpointResult(@JvmField val purchased: PurchasedItems?, @JvmField val customerInfo: CustomerInfo)
