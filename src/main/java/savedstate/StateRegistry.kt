/*
 * A fun interface, so a lambda can serve as the start callback.
 */
package savedstate

/**
 * Told once its lifecycle has started.
 */
fun interface StateRegistry {
    fun onStarted()
}
