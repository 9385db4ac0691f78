/*
 * Hands the first result to onResult and drops every later resume call.
 */
package app.continuation

/** A waiting step that a result resumes once. */
class ContinuationHolder(private val onResult: (Any?) -> Unit) {
    private var resumed = false

    fun resume(result: Any?) {
        if (resumed) return
        resumed = true
        onResult(result)
    }
}
