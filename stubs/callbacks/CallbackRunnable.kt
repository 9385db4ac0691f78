// Stands in for androidx.core's font-retrieved runnable (renamed): hands the typeface to the callback; and a placement
// block of the paywall UI library.
package callbacks

import android.graphics.Typeface

class CallbackRunnable(private val callback: Any, private val typeface: Typeface, private val flag: Boolean, private val kind: Int) : Runnable {
    override fun run() {
        (callback as shared.FontCallback).onTypefaceRetrieved(typeface)
    }
}

/** A placement block that places a placeable and hands its state on (kind 3: at the origin). */
class PlaceWithState(@JvmField val kind: Int, @JvmField val placeable: androidx.compose.ui.layout.Placeable, @JvmField val state: Any?) :
    (androidx.compose.ui.layout.PlacementScope) -> Unit {
    override fun invoke(scope: androidx.compose.ui.layout.PlacementScope) = with(scope) { placeable.place(0, 0) }
}
