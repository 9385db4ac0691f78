// Stands in for Compose UI's key event (renamed): the platform event it wraps, and its type (1 key-up, 2 key-down).
package input

class KeyInput(@JvmField val nativeEvent: android.view.KeyEvent)

object KeyInputs {
    @JvmStatic
    fun typeOf(event: android.view.KeyEvent): Int = when (event.action) {
        android.view.KeyEvent.ACTION_UP -> 1
        android.view.KeyEvent.ACTION_DOWN -> 2
        else -> 0
    }
}
