// Stand-in for Coil's drawable target and state (renamed; not to be had here): a target that takes a state, and
// wraps a drawable.
package app.ui.modifier

import android.graphics.drawable.Drawable

class DrawableState(@JvmField val drawable: Any?)

interface DrawableTarget {
    fun setState(state: DrawableState)

    fun wrap(drawable: Drawable): Any?
}
