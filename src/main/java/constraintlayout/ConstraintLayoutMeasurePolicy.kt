/*
 * Measures the children of a constraint set and returns the container size together with a
 * placement built by a2.q_2. With no measurables, the size is read straight from constraints.
 * Otherwise width and height specs go on the root, and the widget tree is rebuilt from the
 * measurer's references and helpers unless the children's ids still match measureState.f and
 * measureState.d is false. constraintSet is then measured in one pass over its children, followed
 * by up to two passes over its variable widgets. The width and height travel packed in one Long
 * until they are split for scope.v.
 */
package constraintlayout

import d1.c1_2
import r2.t0_2
import r2.u0_2
import r2.v0_2
import r2.w0_2
import r3.m_2
import app.iap.i1_2
import c4.*
import f4.*

class ConstraintLayoutMeasurePolicy(
    @JvmField val revisionState: c1_2<Unit>,
    @JvmField val constraintSetState: x3.o_2,
    @JvmField val measureState: x3.j_2,
    @JvmField val invalidationState: c1_2<Unit>
) : u0_2 {

    override fun j(
        scope: w0_2,
        measurables: List<t0_2>,
        constraints: Long
    ): v0_2 {
        // Read revision
        revisionState.value
        val layoutDirection = scope.layoutDirection

        val state = constraintSetState
        val constraintSet = state.a
        val measurer = state.e

        // width is kept in the upper 32 bits, height in the lower 32 bits
        val containerSize: Long
        if (measurables.isEmpty()) {
            // The mask keeps a negative height from sign-extending over the width bits. For
            // example, width 200 and height 50 pack to (200 shl 32) or 50, and the end of the
            // method splits this back with shr 32 and the low 32-bit mask.
            containerSize = (r3.a_2.j(constraints).toLong() shl 32) or (r3.a_2.i(constraints).toLong() and 0xFFFF_FFFFL)
        } else {
            val wrap = c4.f_2.i
            // When f(constraints) is false, the spec starts from wrap and takes j(constraints) as
            // a only if that is not negative; otherwise c4.f_2.b builds it from h(constraints).
            // The height spec below follows the same rule with e, i and g.
            val widthSpec = if (!r3.a_2.f(constraints)) {
                val s = c4.f_2(wrap)
                val width =
                    r3.a_2.j(constraints)
                if (width >= 0) s.a = width
                s
            } else {
                c4.f_2.b(r3.a_2.h(constraints))
            }
            val root = measurer.f
            val helpers = measurer.d
            val references = measurer.c
            root.d0 = widthSpec

            val heightSpec = if (!r3.a_2.e(constraints)) {
                val s = c4.f_2(wrap)
                val height =
                    r3.a_2.i(constraints)
                if (height >= 0) s.a = height
                s
            } else {
                c4.f_2.b(r3.a_2.g(constraints))
            }
            root.e0 = heightSpec

            // Index 0 applies the width spec and index 1 the height spec. The rebuild path applies
            // both again after it clears constraintSet.g0.
            root.d0.a(constraintSet, 0)
            root.e0.a(constraintSet, 1)

            measurer.l_2 = constraints
            // b is true for every layout direction except Rtl.
            measurer.b = layoutDirection != m_2.Rtl

            // These three maps are cleared on every call, whether or not the widget tree is
            // reused.
            state.b.clear()
            state.c.clear()
            state.d.clear()

            val designElements = measureState.f
            var reused = false
            if (!measureState.d && measurables.size == designElements.size) {
                // the content lambdas are not run again when no child changed its layout id
                // and nothing was marked dirty
                val size = measurables.size
                var changed = false
                // A child whose l() is not an x3.f_2 compares as null. The first mismatch stops
                // the loop and forces a rebuild.
                for (index in 0 until size) {
                    val measurable = measurables[index].l()
                    val id = (measurable as? x3.f_2)
                    val designId = designElements[index]
                    if (id != designId) {
                        changed = true
                        break
                    }
                }
                if (!changed) {
                    // On reuse only i1_2.b runs, and the references, helpers and widgets from the
                    // previous call stay in place.
                    i1_2.b(measurer, measurables)
                    reused = true
                }
            }
            if (!reused) {
                // The widget of each old reference gets x() before references is cleared and
                // refilled with the root under key 0.
                for (childKey in references.keys) {
                    (references[childKey] as c4.h_2).b().x()
                }
                references.clear()
                references[0] = root
                helpers.clear()
                measurer.e.clear()
                measurer.h.clear()
                measurer.j = true
                measureState.f.clear()
                measureState.c.c(Unit, measureState.e, g5.f_2(measurables, measureState, measurer, 3))
                // With d false, the next call can take the reuse path when the ids still match
                // measureState.f.
                measureState.d = false
                i1_2.b(measurer, measurables)

                constraintSet.g0.clear()
                root.d0.a(constraintSet, 0)
                root.e0.a(constraintSet, 1)

                // Each helper with a non-null s() has it passed to its reference's a(). When
                // references has no entry for the key, the reference is taken from
                // measurer.b(childKey).
                for (childKey in helpers.keys) {
                    val childConstraint = (helpers[childKey] as c4.g_2).s()
                    if (childConstraint != null) {
                        var childCS = references[childKey] as c4.h_2?
                        if (childCS == null) {
                            childCS = measurer.b(childKey)
                        }
                        childCS.a(childConstraint)
                    }
                }

                // The same step is repeated for each non-root reference whose c() is a c4.g_2 with
                // a non-null s().
                for (childKey in references.keys) {
                    val reference = references[childKey] as c4.h_2
                    if (reference !== root && reference.c() is c4.g_2) {
                        val cs = (reference.c() as c4.g_2).s()
                        if (cs != null) {
                            var childCS = references[childKey] as c4.h_2?
                            if (childCS == null) {
                                childCS = measurer.b(childKey)
                            }
                            childCS.a(cs)
                        }
                    }
                }

                // Each non-root widget gets its key text as Z, is added to constraintSet.g0 and
                // ends with L set to constraintSet. The root instead gets a(constraintSet).
                for (containerWidget in references.keys) {
                    val reference = references[containerWidget] as c4.h_2
                    if (reference !== root) {
                        val widget = reference.b()
                        widget.Z = reference.key.toString()
                        widget.L = null
                        if (reference.c() is d4.g_2) {
                            reference.apply()
                        }
                        constraintSet.g0.add(widget)
                        val parent = widget.L
                        if (parent != null) {
                            parent.g0.remove(widget)
                            widget.x()
                        }
                        widget.L = constraintSet
                    } else {
                        reference.a(constraintSet)
                    }
                }
                // Every helper is applied, and when s() is non-null, the widget of each reference
                // in m0 is first passed to s().J.
                for (widgetKey in helpers.keys) {
                    val widget = helpers[widgetKey] as c4.g_2
                    if (widget.s() != null) {
                        for (helperReference in widget.m0) {
                            val helperWidget = references[helperReference] as c4.h_2
                            widget.s()!!.J(helperWidget.b())
                        }
                        widget.apply()
                    } else {
                        widget.apply()
                    }
                }
                // every reference now has its widget, so helper references can be anchored
                for (containerWidget in references.keys) {
                    val reference = references[containerWidget] as c4.h_2
                    if (reference === root) {
                        continue
                    }
                    val constraintWidget = (reference.c() as? c4.g_2) ?: continue
                    val cs = constraintWidget.s() ?: continue
                    // An m0 entry is looked up in references first. An entry that is itself a
                    // c4.h_2 is used directly, and any other is reported with println and skipped.
                    for (helperReference in constraintWidget.m0) {
                        val helperWidget = references[helperReference] as c4.h_2?
                        if (helperWidget != null) {
                            cs.J(helperWidget.b())
                        } else if (helperReference is c4.h_2) {
                            cs.J(helperReference.b())
                        } else {
                            println("couldn't find reference for $helperReference")
                        }
                    }
                    reference.apply()
                }
                // Every reference is applied, and its widget's f is set to the key text unless the
                // widget or the key is null.
                for (childKey in references.keys) {
                    val reference = references[childKey] as c4.h_2
                    reference.apply()
                    val child = reference.b()
                    if (child != null && childKey != null) {
                        child.f = childKey.toString()
                    }
                }
            }

            constraintSet.H(r3.a_2.h(constraints))
            val basicMeasure = constraintSet.h0
            constraintSet.E(r3.a_2.g(constraints))
            basicMeasure.Y(constraintSet)
            // y3.c_2.q is taken from N(512) here and again after the measuring passes.
            constraintSet.q0 = 257
            y3.c_2.q = constraintSet.N(512)
            val container: f4.d_2 = basicMeasure.d as f4.e_2
            val variableWidgets = basicMeasure.b as ArrayList<*>
            val widgetMeasurer = constraintSet.k0
            val childCount = constraintSet.g0.size
            // These sizes are read once and reused for every X call below.
            val measureWidth = constraintSet.l()
            val measureHeight = constraintSet.k()
            val optimizationLevel = constraintSet.q0

            // First pass: each child that is neither f4.h_2 nor f4.a_2 is measured with D(0, ...)
            // unless skip is set.
            if (childCount > 0) {
                val count = constraintSet.g0.size
                constraintSet.N(64)
                val firstPassMeasurer = constraintSet.k0
                for (i in 0 until count) {
                    val child = constraintSet.g0[i] as f4.d_2
                    if (child !is f4.h_2 && child !is f4.a_2) {
                        val horizontal = child.j(0)
                        val vertical = child.j(1)
                        // skip starts true only when both directions report 3 and neither m nor n
                        // is 1. With N(1) true and a child other than f4.k_2, skip is also set in
                        // two cases: one direction is 3 with a zero m or n while the other is not
                        // 3 and s() is false, or either direction is 3 and O is positive.
                        var skip = horizontal == 3 && child.m != 1 && vertical == 3 && child.n != 1
                        if (!skip && constraintSet.N(1) && child !is f4.k_2) {
                            if (horizontal == 3 && child.m == 0 && vertical != 3 && !child.s()) {
                                skip = true
                            }
                            if (vertical == 3 && child.n == 0 && horizontal != 3 && !child.s()) {
                                skip = true
                            }
                            if ((horizontal == 3 || vertical == 3) && child.O > 0.0f) {
                                skip = true
                            }
                        }
                        if (!skip) {
                            basicMeasure.D(0, child, firstPassMeasurer)
                        }
                    }
                }
            }

            basicMeasure.Y(constraintSet)
            val variableCount = variableWidgets.size
            // Y runs again before variableWidgets.size is read, and X with pass 0 runs only when
            // there are children.
            if (childCount > 0) {
                basicMeasure.X(constraintSet, 0, measureWidth, measureHeight)
            }
            // wrapWidth and wrapHeight are true when f0 holds 2 for that direction. The maxima
            // start at the larger of the constraint set size and the container's T or U.
            if (variableCount > 0) {
                val behaviours = constraintSet.f0
                val wrapWidth = behaviours[0] == 2
                val wrapHeight = behaviours[1] == 2
                var maxWidth = Math.max(constraintSet.l(), container.T)
                var maxHeight = Math.max(constraintSet.k(), container.U)
                var needsSolve = false
                for (i in 0 until variableCount) {
                    val widget = variableWidgets[i] as f4.d_2
                    // f4.k_2 widgets are measured first with strategy 1. A grown edge raises
                    // maxWidth to m() + M + i(4).d(): for example, m() = 80, M = 40, maxWidth =
                    // 100 and i(4).d() = 8 give 128. Height uses N and i(5) the same way.
                    if (widget is f4.k_2) {
                        val previousWidth = widget.l()
                        val previousHeight = widget.k()
                        var changed = needsSolve or basicMeasure.D(1, widget, widgetMeasurer)
                        val measuredWidth = widget.l()
                        val measuredHeight = widget.k()
                        if (measuredWidth != previousWidth) {
                            widget.H(measuredWidth)
                            if (wrapWidth && widget.m() + widget.M > maxWidth) {
                                val right = widget.m() + widget.M
                                maxWidth = Math.max(maxWidth, widget.i(4).d() + right)
                            }
                            changed = true
                        }
                        if (measuredHeight != previousHeight) {
                            widget.E(measuredHeight)
                            if (wrapHeight && widget.n() + widget.N > maxHeight) {
                                val bottom = widget.n() + widget.N
                                maxHeight = Math.max(maxHeight, widget.i(5).d() + bottom)
                            }
                            changed = true
                        }
                        // needsSolve is replaced rather than accumulated here, but changed already
                        // includes the earlier needsSolve.
                        needsSolve = widget.m0 or changed
                    }
                }
                var pass = 0
                // Pass 0 measures with strategy 1 and pass 1 with strategy 2. After any pass that
                // set needsSolve, pass is incremented and X runs with the new number, so X can see
                // 1 and 2.
                while (pass < 2) {
                    for (i in 0 until variableCount) {
                        val widget = variableWidgets[i] as f4.d_2
                        // Only widgets that are not f4.k_2, f4.h_2 or f4.i_2 and whose Y is not 8
                        // are remeasured here.
                        if ((widget !is f4.i_2 || widget is f4.k_2) && widget !is f4.h_2
                            && (widget.Y != 8 && widget !is f4.k_2)
                        ) {
                            val previousWidth = widget.l()
                            val previousHeight = widget.k()
                            val previousBaseline = widget.S
                            var strategy = 1
                            if (pass == 1) {
                                strategy = 2
                            }
                            needsSolve = basicMeasure.D(strategy, widget, widgetMeasurer) or needsSolve
                            val measuredWidth = widget.l()
                            val measuredHeight = widget.k()
                            if (measuredWidth != previousWidth) {
                                widget.H(measuredWidth)
                                if (wrapWidth && widget.m() + widget.M > maxWidth) {
                                    val right = widget.m() + widget.M
                                    maxWidth = Math.max(maxWidth, widget.i(4).d() + right)
                                }
                                needsSolve = true
                            }
                            if (measuredHeight != previousHeight) {
                                widget.E(measuredHeight)
                                if (wrapHeight && widget.n() + widget.N > maxHeight) {
                                    val bottom = widget.n() + widget.N
                                    maxHeight = Math.max(maxHeight, widget.i(5).d() + bottom)
                                }
                                needsSolve = true
                            }
                            // When z is set, a change of the baseline S also forces another solve.
                            if (widget.z && previousBaseline != widget.S) {
                                needsSolve = true
                            }
                        }
                    }
                    if (!needsSolve) {
                        break
                    }
                    pass++
                    basicMeasure.X(constraintSet, pass, measureWidth, measureHeight)
                    needsSolve = false
                }
            }
            constraintSet.q0 = optimizationLevel
            y3.c_2.q = constraintSet.N(512)
            // The final size is packed from constraintSet.l() and k() the same way as in the empty
            // case.
            containerSize = (constraintSet.l().toLong() shl 32) or (constraintSet.k().toLong() and 0xFFFF_FFFFL)
        }

        // Read after measuring, like revisionState at the start, without its value being used.
        invalidationState.value
        // a2.q_2 gets 3, state and measurables. scope.v then receives the width and height split
        // out of containerSize, plus an empty map.
        val placement = a2.q_2(3, state, measurables)
        return scope.v(
            (containerSize shr 32).toInt(),
            (containerSize and 0xFFFF_FFFFL).toInt(),
            emptyMap(),
            placement
        )
    }
}
