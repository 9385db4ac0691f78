/*
 * Wraps a purchases error with two mutable slots, the waiting run and its handler, both null until
 * set.
 */
package paywall

import app.dispatch.PurchasesError

/** The outcome of a checkpoint that could not be served. */
class CheckpointError(val error: PurchasesError) {
    /** A checkpoint run waiting on this error: its purchases client, request id and coordinator. */
    class Pending(@JvmField val purchases: Any?, @JvmField val requestId: Any?, @JvmField val coordinator: Any?)

    var pending: Pending? = null
    var pendingHandler: Any? = null
}
