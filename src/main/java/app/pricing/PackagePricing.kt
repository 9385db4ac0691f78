package app.pricing

import app.billing.ResultUtils
import app.dispatch.PackageType
import app.dispatch.RcPackage
import products.SubscriptionOption

/** The type [rcPackage] is bought as in this offer context: its own. */
fun ResultUtils.resolvePackageType(rcPackage: RcPackage): PackageType = rcPackage.packageType

/** The subscription option this context buys: none of the contexts names one, so the product's default is bought. */
fun ResultUtils.toSubscriptionOption(): SubscriptionOption? = null
