/*
 * Bundles several callbacks into one class whose three captured values change role with mode. Mode
 * 0 rebinds payloads, 1 draws a view into a canvas, 2 builds a z_2, 3 copies state values onto an
 * r0_2, 4 picks a y0_2 origin from a g0_2 ordinal, and 5 searches for a drop target during
 * traversal. Any other mode, including 6 from the secondary constructor, checks one focus search
 * step. Captured values are cast only when used, so a value that does not match its mode fails
 * with ClassCastException on invoke, not at construction.
 */
package app.ui.modifier

import app.render.r0_2
import app.render.y0_2
import android.graphics.Canvas
import android.view.View
import app.remoteconfig.t2_2
import app.dispatch.u3_2
import kotlin.jvm.internal.Ref
import app.video.z_2
import t2.b2_2
import t2.c2_2
import t2.f0_2
import scroll.fling.g0_2
import scroll.fling.s0_2

public class ModifierLambda(val first: Any?, val second: Any?, val third: Any?, val mode: Int) : (Any?) -> Any? {
    /**
     * Captures focusedRect as first, rootFocusNode as second and result as third, with mode 6
     * reaching the focus branch at the end of invoke.
     */
    public constructor(focusedRect: y1.a0_2, rootFocusNode: y1.n_2, result: (Any?) -> Any?) : this(focusedRect, rootFocusNode, result, 6)


    override operator fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                var it = p1 as VariantPayload
                // A RulesSerializer is rebuilt around first; an ImageError is rebuilt around
                // second when its result's c is a ya.m_2, and around third otherwise. A null
                // replacement, or any other payload, returns the input unchanged.
                if (it is RulesSerializer) {
                    val b = first as f2.b_2?
                    it = if (b != null) RulesSerializer(b) else it
                } else if (it is ImageError) {
                    val m = it.result
                    if (m.c is ya.m_2) {
                        val c = second as f2.b_2?
                        if (c != null) it = ImageError(c, m)
                    } else {
                        val d = third as f2.b_2?
                        if (d != null) it = ImageError(d, m)
                    }
                }
                return it
            }

            1 -> {
                val scope = p1 as c2.d_2
                val cache: u3.h_2 = first as u3.w_2
                val context = second as f0_2
                val parent: View = third as u3.w_2
                val target = scope.p0().m()
                // A GONE view is not drawn, and nothing is drawn unless context.n is a u2.u_2;
                // cache.y is true only while parent draws into the canvas taken from target.
                if (cache.view.visibility != View.GONE) {
                    cache.y = true
                    val owner = context.n
                    val composeView = owner as? u2.u_2
                    if (composeView != null) {
                        val canvas: Canvas = a2.c_2.a(target)
                        composeView.`getAndroidViewsHandler$ui`()
                        parent.draw(canvas)
                    }
                    cache.y = false
                }
                return Unit
            }

            2 -> {
                val b = first as r1.o_2
                val d = third as v.s_2
                // second is passed through without a cast.
                return z_2(b, second, d, 2)
            }

            3 -> {
                val scope = p1 as r0_2
                val c = second as t2_2<*>?
                val b = first as t2_2<*>?
                scope.b(if (b != null) (b.value as Number).toFloat() else 1f)
                scope.l(if (c != null) (c.value as Number).toFloat() else 1f)
                scope.p(if (c != null) (c.value as Number).toFloat() else 1f)
                val d = third as t2_2<*>?
                scope.z(if (d != null) (d.value as y0_2).a else y0_2.b)
                return Unit
            }

            4 -> {
                val state = p1 as g0_2
                val enter = second as v.r0_2
                val exit = third as s0_2
                val ordinal = state.ordinal
                var origin: y0_2? = null
                // Ordinal 0 prefers enter's origin over exit's, ordinal 2 does the reverse,
                // ordinal 1 uses first, and any other ordinal throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw androidx.fragment.app.g0_2(0)
                        }
                        origin = exit.a.d?.let { y0_2(it.b) } ?: enter.a.d?.let { y0_2(it.b) }
                    } else {
                        origin = first as y0_2?
                    }
                } else {
                    origin = enter.a.d?.let { y0_2(it.b) } ?: exit.a.d?.let { y0_2(it.b) }
                }
                // When no origin is found, y0_2.b is used.
                return y0_2(origin?.a ?: y0_2.b)
            }

            5 -> {
                val node = p1 as c2_2
                val dropTarget = node as w1.f_2
                // A node matches only when the drag-and-drop set of second's u2.u_2 owner contains
                // it and te.b_2.d accepts it with a value derived from third; the match is stored
                // in first and traversal stops, otherwise traversal continues.
                return if (((t2.k_2.w(second as w1.f_2) as u2.u_2).dragAndDropManager as w1.b_2).b.contains(dropTarget) && te.b_2.d(dropTarget, ve.e_2.q(third as u3_2))) {
                    @Suppress("UNCHECKED_CAST")
                    (first as Ref.ObjectRef<Any?>).element = node
                    b2_2.CancelTraversal
                } else b2_2.ContinueTraversal
            }
        }
        val currentFocus = p1 as y1.a0_2
        @Suppress("UNCHECKED_CAST")
        return if (currentFocus == first as y1.a0_2?) {
            false
        } else if (currentFocus == (second as y1.n_2).c) {
            throw IllegalStateException("Focus search landed at the root.")
        } else (third as (Any?) -> Any?).invoke(currentFocus) as Boolean
    }
}
