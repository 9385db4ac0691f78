/*
 * A fun interface, so a Kotlin lambda can stand in for it.
 */
package app.values

/** Takes one value. */
fun interface ValueCallback {
    fun accept(value: Any?)
}
