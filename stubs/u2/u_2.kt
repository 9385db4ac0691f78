// Stands in for Compose UI's AndroidComposeView (renamed): its Android views handler and drag-and-drop manager
// (nothing is dragged here).
package u2

class u_2(context: android.content.Context) : android.view.ViewGroup(context) {
    @JvmField
    val dragAndDropManager = w1.b_2()

    /**
     * Gives this view itself here, where Compose gives a separate child view group holding
     * embedded Android views.
     */
    fun `getAndroidViewsHandler$ui`(): android.view.ViewGroup = this

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
