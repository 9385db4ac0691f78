// Stands in for Compose UI's layout node (androidx.compose.ui.node; not served as Android jars). There is no Compose
// renderer here, so a node is an Android ViewGroup in the view that hosts the composition: its measure policy
// (Compose UI's renamed r2.u0_2, or a subcompose policy) measures and places its child views; with none it stacks
// them as a box does. A clickable element of its modifier makes the view clickable.
package androidx.compose.ui.node

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewHost

class LayoutNode(context: Context) : ViewGroup(context) {
    var measurePolicy: Any? = null
        set(value) {
            field = value
            requestLayout()
        }
    var locals: Any? = null
    var keyHash: Int = 0
    var modifier: Modifier = Modifier
        set(value) {
            field = value
            // Only clickable elements take effect here; Compose UI runs every element of the
            // modifier chain as a node.
            for (element in value.elements) {
                if (element is androidx.compose.foundation.ClickableElement) {
                    setOnClickListener { if (element.enabled) element.onClick() }
                }
            }
        }

    private var placement: ((Any?) -> Any?)? = null
    private val slots = LinkedHashMap<Any?, List<View>>()

    // Compose's constraints (r3.b_2's packing) from the parent's measure specs.
    private fun constraintsOf(spec: Int): Pair<Int, Int> = when (MeasureSpec.getMode(spec)) {
        MeasureSpec.EXACTLY -> MeasureSpec.getSize(spec) to MeasureSpec.getSize(spec)
        MeasureSpec.AT_MOST -> 0 to MeasureSpec.getSize(spec)
        else -> 0 to r3.b_2.Infinity
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val (minWidth, maxWidth) = constraintsOf(widthMeasureSpec)
        val (minHeight, maxHeight) = constraintsOf(heightMeasureSpec)
        val constraints = r3.b_2.h(minWidth, maxWidth, minHeight, maxHeight)
        val scope = object : r2.s1_2 {
            override fun E() = false

            // Each slot's content is composed once, into this node; its views are the slot's measurables.
            override fun P(slotId: Any?, content: Any?): List<r2.t0_2> = slots.getOrPut(slotId) {
                // Runs only on a slot id's first use, so later content for the same id is ignored,
                // while Compose UI recomposes the slot with the content it is given on each pass.
                val before = childCount
                AndroidViewHost.showIn(this@LayoutNode) {
                    @Suppress("UNCHECKED_CAST")
                    (content as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(d1.i0_2(), 1)
                }
                (before until childCount).map { getChildAt(it) }
            }.map { ViewMeasurable(it) }
        }
        val result: r2.v0_2? = when (val policy = measurePolicy) {
            is r2.u0_2 -> policy.j(scope, (0 until childCount).map { ViewMeasurable(getChildAt(it)) }, constraints)
            is kotlin.jvm.functions.Function2<*, *, *> -> {
                @Suppress("UNCHECKED_CAST")
                (policy as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(scope, r3.a_2(constraints)) as r2.v0_2
            }
            else -> null
        }
        if (result == null) {
            // A box: each child under the loosened constraints, the node as large as its largest child.
            val loose = r3.b_2.h(0, maxWidth, 0, maxHeight)
            val placeables = (0 until childCount).map { ViewMeasurable(getChildAt(it)).K(loose) }
            val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(minWidth, maxWidth)
            val height = (placeables.maxOfOrNull { it.height } ?: 0).coerceIn(minHeight, maxHeight)
            placement = { scope: Any? -> placeables.forEach { r2.g1_2.place(scope as r2.g1_2, it, 0, 0) } }
            setMeasuredDimension(width, height)
        } else {
            @Suppress("UNCHECKED_CAST")
            placement = result.placement as (Any?) -> Any?
            setMeasuredDimension(result.width, result.height)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Always left to right; Compose UI places children in the layout's own direction.
        placement?.invoke(r2.g1_2(androidx.compose.ui.unit.LayoutDirection.Ltr, r - l))
    }

    /**
     * A child view as Compose UI's Measurable: measured under constraints (at its own fixed size, if it has one, within
     * them), it places itself where it is placed.
     */
    class ViewMeasurable(private val view: View) : r2.t0_2 {
        private fun spec(min: Int, max: Int, size: Int): Int = when {
            size >= 0 -> MeasureSpec.makeMeasureSpec(size.coerceIn(min, max), MeasureSpec.EXACTLY)
            min == max -> MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY)
            max < r3.b_2.Infinity -> MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST)
            else -> MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        }

        override fun K(constraints: Long): r2.h1_2 {
            val size = view.layoutParams
            view.measure(spec(r3.a_2.j(constraints), r3.a_2.h(constraints), size?.width ?: -1),
                spec(r3.a_2.i(constraints), r3.a_2.g(constraints), size?.height ?: -1))
            return ViewPlaceable(view).apply {
                width = view.measuredWidth.coerceIn(r3.a_2.j(constraints), r3.a_2.h(constraints))
                height = view.measuredHeight.coerceIn(r3.a_2.i(constraints), r3.a_2.g(constraints))
            }
        }

        private fun unbounded(): View = view.apply {
            measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        }

        /**
         * These four ignore the width or height they are given and return the view's unconstrained
         * size, where Compose UI's intrinsics depend on that argument.
         */
        override fun F(width: Int) = unbounded().measuredHeight
        override fun b(height: Int) = unbounded().measuredWidth
        override fun z(width: Int) = unbounded().measuredHeight
        override fun I(height: Int) = unbounded().measuredWidth

        // The parent data of the child's modifier (a weight, say), as the parent's policy reads it.
        override fun l(): Any? = (view as? LayoutNode)?.modifier?.elements?.filterIsInstance<r2.d1_2>()
            ?.fold(null as Any?) { _, element -> element.h(androidx.compose.ui.unit.Density(1f)) }
    }

    class ViewPlaceable(private val view: View) : r2.h1_2() {
        override fun placeAt(position: Long, zIndex: Float, layerBlock: Any?) {
            super.placeAt(position, zIndex, layerBlock)
            view.layout(placedX, placedY, placedX + width, placedY + height)
        }
    }

    companion object {
        /** Emits a node with the modifier and measure policy (a box when null), its children composed by content. */
        @JvmStatic
        fun emit(composer: d1.i0_2, modifier: Modifier, policy: Any?, content: () -> Unit) {
            composer.b0()
            composer.k(t2.f_2.b)
            if (policy != null) d1.h_2.D(composer, policy, t2.f_2.f)
            d1.h_2.D(composer, modifier, t2.f_2.c)
            content()
            composer.p(true)
        }


        /** Compose UI's node constructor: a node in the context of the view the composition runs in. */
        @JvmStatic
        fun create(): LayoutNode = LayoutNode(AndroidViewHost.current.get()!!.context)
    }
}
