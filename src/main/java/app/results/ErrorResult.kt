package app.results

import app.dispatch.PurchasesError

/** A request that failed, with the error it failed with. */
class ErrorResult(@JvmField val error: PurchasesError)
