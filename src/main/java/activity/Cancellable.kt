/*
 * A single-method interface that undoes one registration, so a lambda can implement it.
 */
package activity

fun interface Cancellable {
    fun cancel()
}
