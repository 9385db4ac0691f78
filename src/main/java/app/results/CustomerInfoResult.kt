package app.results

import app.dispatch.CustomerInfo

/** A customer-info request that succeeded, with the customer it got. */
class CustomerInfoResult(@JvmField val customerInfo: CustomerInfo)
