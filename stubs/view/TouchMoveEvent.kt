// Stand-in for androidx.core's ViewCompat (renamed; not served): its map of views to their property animators.
package view

import java.util.WeakHashMap

class TouchMoveEvent {
    companion object {
        @JvmField val viewMap = WeakHashMap<Any?, Any?>()
    }
}
