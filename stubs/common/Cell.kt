// Stand-in for a renamed merged class of Compose foundation and the purchases SDK (not served): as an undo entry a
// value and the next entry; as an edit processor the text field value that edit commands change; as a listener the
// last value it was given.
package common

class Cell(@JvmField val kind: Int, @JvmField val next: Any?, @JvmField var value: Any?) {
    /** Applies edit commands to the value it holds and gives the new value. */
    fun apply(commands: List<*>): Any? {
        value = textinput.TextFieldValue.applyCommands(value as textinput.TextFieldValue, commands)
        return value
    }
}
