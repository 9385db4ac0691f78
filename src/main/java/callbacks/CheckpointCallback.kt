/*
 * A single-method callback, usable as a lambda, that receives a passed checkpoint's result.
 */
package callbacks

import paywall.CheckpointResult

/** Gets the result of a passed checkpoint. */
fun interface CheckpointCallback {
    fun onResult(result: CheckpointResult)
}
