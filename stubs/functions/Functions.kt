// Stand-ins for renamed library function types (not served): an extractor source, a one-argument transform and an
// action.
package functions

interface ExtractorProvider

fun interface Transform {
    fun apply(value: Any?): Any?
}

/** An action to run: a function of no argument (run runs it). */
interface Action : () -> Any? {
    fun run() {
        invoke()
    }
}

/** A callback. */
interface Callback
