// Stand-in for Compose UI's text input target (renamed; Compose is not rebuilt): the view connections are made for.
package textinput

class InputTarget(@JvmField val view: android.view.View)

/** Compose foundation's text field state (renamed): its layout result. */
fun interface FieldState {
    fun layoutResult(): Any?
}

/** The text context menu's item types (renamed): their key, title and icon. */
enum class MenuItemType(@JvmField val key: Any, @JvmField val titleRes: Int, @JvmField val iconAttr: Int) {
    Autofill(Any(), android.R.string.autofill, 0),
}

/** A text field's value: its text, selection (packed: start high, end low) and composition. */
class TextFieldValue(@JvmField val annotatedString: androidx.compose.ui.text.AnnotatedString, @JvmField val selection: Long, @JvmField val composition: Any?)
