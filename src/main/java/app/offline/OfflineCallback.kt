/*
 * A single-method callback for the on-device customer result, taking and returning untyped values.
 */
package app.offline

/** Receives the outcome of building customer info on the device: the customer, or the error. */
fun interface OfflineCallback {
    fun invoke(result: Any?): Any?
}
