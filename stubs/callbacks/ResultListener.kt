// Stand-in for a purchases SDK listener of a result (renamed; not served).
package callbacks

fun interface ResultListener {
    fun onResult(result: Any?)
}
