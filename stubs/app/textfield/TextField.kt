// Compose foundation's core text field under the names the code gives them (not to be had here): the field's
// state with its text delegate, the layout result's proxy, the default text size, the sessions of a field and the
// drag observer of its selection. Nothing lays out text here.
package app.textfield

import androidx.compose.ui.geometry.Rect

interface DragObserver

class FieldState(@JvmField val delegate: Delegate) {
    /** The text delegate: its style, density and font resolver. */
    class Delegate(@JvmField val style: Any?, @JvmField val density: Any?, @JvmField val fontResolver: Any?)
}

/** A laid-out text: what it was laid out from, and a cursor's rectangle at an offset. */
interface LaidOutText {
    val input: Input

    fun cursorRectAt(offset: Int): Rect

    class Input(@JvmField val text: androidx.compose.ui.text.AnnotatedString)
}

class LayoutProxy(@JvmField val value: LaidOutText)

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
