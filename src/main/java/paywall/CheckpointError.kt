package paywall

import app.dispatch.PurchasesError

/** The outcome of a checkpoint that could not be served. */
class CheckpointError(val error: PurchasesError)
