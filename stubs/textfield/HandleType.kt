// Stand-in for Compose foundation's text field handle (renamed; Compose is not rebuilt).
package textfield

enum class HandleType { Cursor, SelectionStart, SelectionEnd }

/** A text field's set-selection semantics action: its offset mapping, whether it is enabled, its value, manager and state. */
class SetSelectionAction(
    @JvmField val offsetMapping: OffsetMapping, @JvmField val enabled: Boolean, @JvmField val value: textinput.TextFieldValue,
    @JvmField val manager: selection.TextFieldSelectionManager, @JvmField val state: State,
) {
    interface OffsetMapping {
        fun transformedToOriginal(offset: Int): Int
    }

    class State(@JvmField val onValueChange: (textinput.TextFieldValue) -> Unit)
}
