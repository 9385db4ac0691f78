/*
 * A single-method interface that runs a given Runnable, so a lambda can implement it.
 */
package activity

fun interface FullyDrawnExecutor {
    fun execute(runnable: Runnable)
}
