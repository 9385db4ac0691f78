/*
 * Holds a nullable package, its subscription offer and the top monthly price in micros.
 */
package app.callbacks2

import app.dispatch.RcPackage
import billing.product.OfferInfo

data class TextPackageContext(
  val rcPackage: RcPackage?,
  val subscriptionOption: OfferInfo?,
  val mostExpensivePricePerMonthMicros: Long?,
)
