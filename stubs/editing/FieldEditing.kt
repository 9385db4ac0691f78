// Compose foundation's text field value, commit command, offset mapping and input session under the names the key
// command code uses (renamed; Compose is not rebuilt): the one value class is textinput.TextFieldValue.
package editing

typealias FieldValue = textinput.TextFieldValue

typealias CommitText = textinput.CommitTextCommand

typealias OffsetMap = app.textinput.OffsetMap

/** The platform input session of a focused field: the value it last showed (no input method here). */
class InputSession {
    @JvmField var value: FieldValue? = null

    fun update(oldValue: Any?, newValue: Any?) {
        value = newValue as FieldValue?
    }
}
