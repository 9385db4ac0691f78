package app.callbacks2

import app.dispatch.PurchasesError
import app.listeners.State

/** A web purchase redemption that failed with an error. */
class ErrorResult(@JvmField val error: PurchasesError) : State()
