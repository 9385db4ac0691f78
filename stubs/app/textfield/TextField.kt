// Compose foundation's core text field under the names the code gives them (not to be had here): the field's
// state with its text delegate, the layout result's proxy, the default text size, the sessions of a field and the
// drag observer of its selection. Nothing lays out text here.
package app.textfield

interface DragObserver

class FieldState(@JvmField val delegate: Delegate) {
    /** The text delegate: its style, density and font resolver. */
    class Delegate(@JvmField val style: Any?, @JvmField val density: Any?, @JvmField val fontResolver: Any?)
}

/**
 * The layout result's proxy (also app.paywall4.LayoutResultHolder, textinput's and the selection manager's): the
 * result, with the field's coordinates (a the result; d maps a position in the field to one in the text, the same here).
 */
class LayoutProxy(@JvmField val value: androidx.compose.ui.text.TextLayoutResult, @JvmField val coordinates: Any? = null) {
    val a: androidx.compose.ui.text.TextLayoutResult get() = value

    fun d(position: Long): Long = position
}

object TextMeasures {
    /** The size of an empty line in the style (width and height packed), none measured here. */
    @JvmStatic
    fun defaultSize(style: Any?, density: Any?, fontResolver: Any?): Long = 0L
}

object FieldSessions {
    /** Ends the field's input session; none is open here. */
    @JvmStatic
    fun release(state: FieldState) {}
}
