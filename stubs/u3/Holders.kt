// Stands in for Compose UI's Android view holder (renamed u3.h_2, and its view-factory subclass w_2) and a focusable
// node (t_2): a view group
// around the view it holds, and y, whether that view is being drawn now.
package u3

open class h_2(@JvmField val view: android.view.View) : android.view.ViewGroup(view.context) {
    @JvmField
    var y = false

    /**
     * Empty; Compose's AndroidViewHolder lays its held view out over its own bounds.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}

open class w_2(view: android.view.View) : h_2(view)

/** A focusable modifier node (renamed): the pinned handle of its container while focused (r). */
open class t_2 : t1.q_2() {
    @JvmField var r: h0.i0_2? = null
}
