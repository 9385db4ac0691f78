// Compose UI's key event and its type under renamed names (Compose is not rebuilt): the platform key event (a), and
// its type (c: 2 down, 1 up, 0 unknown).
package l2

import android.view.KeyEvent

class b_2(@JvmField val a: KeyEvent)

object d_2 {
    @JvmStatic
    fun c(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
