// Stand-in for a renamed Media3 state update (not served): a function of the old state.
package a7

fun interface c_2 {
    fun apply(state: Any?): Any?
}
