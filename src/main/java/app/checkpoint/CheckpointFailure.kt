package app.checkpoint

import app.dispatch.PurchasesError

/** A checkpoint run that failed with a purchase error. */
class CheckpointFailure(@JvmField val error: PurchasesError)
