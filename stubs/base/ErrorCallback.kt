// Stand-in for a purchases SDK callback of a failure (renamed; not served).
package base

fun interface ErrorCallback {
    fun invoke(error: Throwable)
}
