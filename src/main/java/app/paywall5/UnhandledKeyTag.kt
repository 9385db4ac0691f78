/*
 * Per-view state for unhandled key events: all three fields start null, and the views and the
 * event are held only weakly, so this tag does not keep them alive.
 */
package app.paywall5

import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import java.lang.ref.WeakReference

/** What a view keeps under its unhandled-key tag: the views listening, the keys captured (by code) and the last event. */
class UnhandledKeyTag {
    var listenerViews: java.util.WeakHashMap<View, Boolean>? = null
    var capturedKeys: SparseArray<WeakReference<View>>? = null
    var lastEvent: WeakReference<KeyEvent>? = null
}
