// Stands in for the paywall UI library's text field state pieces (renamed; not served as a jar): a field's handle
// state and its keyboard, the handle states, and the key check of an event.
package app.paywall4

enum class JsonEncoders { None, Selection, Cursor }

class DiscountInfo(@JvmField var keyboard: Any? = null) {
    var handle = JsonEncoders.None

    fun handleState(): JsonEncoders = handle
}

object ViewStateHelper {
    /** Whether the event's key is the given key code. */
    @JvmStatic
    fun isKey(keyCode: Int, event: android.view.KeyEvent): Boolean = event.keyCode == keyCode
}
