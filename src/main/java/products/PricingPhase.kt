package products

import billing.product.Period
import billing.product.PriceInfo

/** A phase of a subscription option: how long it bills for, and at what price. */
data class PricingPhase(val billingPeriod: Period?, val price: PriceInfo?)
