// Stands in for Compose UI's key event (renamed; the code also names it l2.b_2, and its type helper l2.d_2): the
// platform event it wraps (nativeEvent, a), and its type (typeOf, c: 1 key-up, 2 key-down, 0 unknown).
package input

class KeyInput(@JvmField val nativeEvent: android.view.KeyEvent) {
    val a: android.view.KeyEvent get() = nativeEvent
}

object KeyInputs {
    @JvmStatic
    fun typeOf(event: android.view.KeyEvent): Int = when (event.action) {
        android.view.KeyEvent.ACTION_UP -> 1
        android.view.KeyEvent.ACTION_DOWN -> 2
        else -> 0
    }

    @JvmStatic
    fun c(event: android.view.KeyEvent): Int = typeOf(event)
}
