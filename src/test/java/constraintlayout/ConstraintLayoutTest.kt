/*
 * Renders two text items through a constraint layout measure policy inside a real activity and
 * checks that they stack vertically. The test builds the policy and an item list, then emits a
 * layout node carrying that policy into the host's content. It forces a measure and layout pass at
 * a fixed size. Finally it finds each item by its text and compares the bounds of that text's
 * parent view.
 */
package constraintlayout

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import app.content.ComposeContent
import app.host.ComposeActivityHost
import app.screen.ItemComponent
import app.screen.v0_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConstraintLayoutTest {

    /**
     * Only the second component carries the text, wrapped in v0_2; the other two are given null.
     */
    private fun item(text: String) = LayoutItem(ItemComponent(ItemComponent.Look(null)), d1.h_2.w(v0_2(text)), d1.h_2.w(null), d1.h_2.w(null))

    @Test
    fun aConstraintLayoutPlacesEachItemBelowThePreviousOne() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The same scope object goes to both the measure policy and the content.
        val scope = x3.h_2()
        val policy = ConstraintLayoutMeasurePolicy(d1.h_2.w(Unit), x3.o_2(), x3.j_2(scope), d1.h_2.w(Unit))
        val items = ItemListState(d1.h_2.w(listOf(item("First"), item("Second"))), d1.h_2.w(0))
        // The content object is both a ComposeContent and a two-argument function taking a
        // composer and a changed value.
        ComposeActivityHost.setContent(activity, object : ComposeContent, (Any?, Any?) -> Any? {
            override fun invoke(composer: Any?, changed: Any?): Any? {
                // Emits a layout node measured by the policy, with the constraint layout content
                // as its children.
                LayoutNode.emit(composer as d1.i0_2, Modifier, policy) {
                    ConstraintLayoutContent(d1.h_2.w(Unit), scope, {}, items, app.callbacks2.o_2 { null }).invoke(composer, 0)
                }
                return Unit
            }
        })
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // Exact 480 by 800 pixel specs followed by a layout at the origin give fixed positions
        // without a real display pass.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 800)
        // Flattens the view tree depth first, including the view itself.
        fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()
        // single throws if a text appears zero times or more than once; the text view's parent is
        // taken as the item.
        val (first, second) = listOf("First", "Second").map { text -> root.all().filterIsInstance<TextView>().single { it.text.toString() == text }.parent as View }
        // A non-zero height keeps the last check from passing trivially when both items collapse
        // to zero.
        assertTrue(first.height > 0)
        assertEquals(0, first.top)
        assertEquals(first.bottom, second.top)
    }
}
