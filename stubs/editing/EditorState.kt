// Stand-in for a renamed editor state (not served): its current value.
package editing

fun interface EditorState {
    fun currentValue(): Any?
}
