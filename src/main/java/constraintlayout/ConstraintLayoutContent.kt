/*
 * Lays out a list of items, or forwards a fixed set of values, depending on which constructor
 * built the object, with the work done when it is invoked with two arguments. With kind 0, it
 * gives each LayoutItem of an ItemListState a container, a primary slot, an optional secondary
 * slot and a spacer, all keyed through references from scope. It then makes a second pass that
 * places a divider wherever an item's divider state is non-null. Constraint lambdas are cached
 * through composer.L and composer.i0 and rebuilt only when an input checked with composer.f
 * changes. With kind 1, the five stored values go to v.y_2.e.
 */
package constraintlayout

import app.callbacks2.o_2
import d1.c1_2
import app.remoteconfig.i0_2
import d1.t2_2
import e0.k1_2
import app.dradenex.components.d3_2
import app.screen.v0_2
import app.screen.w0_2
import t1.r_2
import w.j1_2

/**
 * Passes arity 2 to Lambda and implements Function2, so each call receives the composer as p1 and
 * the change bits as p2.
 */
class ConstraintLayoutContent : kotlin.jvm.internal.Lambda<Any>, Function2<Any?, Any?, Any> {
    /**
     * Chooses the branch of invoke: 0 runs the item layout, any other value forwards. Each
     * constructor fills first to fifth with its own argument types, so the casts in invoke hold
     * only for the branch that matches kind.
     */
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?

    constructor(
        remeasureTrigger: c1_2<Unit>,
        scope: x3.h_2,
        onHelpersChanged: () -> Unit,
        itemsState: ItemListState,
        handler: o_2
    ) : super(2) {
        kind = 0
        first = remeasureTrigger
        second = scope
        third = onHelpersChanged
        fourth = itemsState
        fifth = handler
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p1 as i0_2
                val changed = (p2 as Number).toInt()
                val scope = second as x3.h_2
                val itemsState = fourth as ItemListState
                val items = itemsState.items
                // The body runs unless the low two bits of changed equal 2 and composer.A() is
                // true, in which case only composer.R() is called. For example, changed = 6 gives
                // 6 and 3 = 2, so A() decides; changed = 5 always runs the body.
                if ((changed and 3) != 2 || !composer.A()) {
                    (first as c1_2<Unit>).value = Unit
                    // The value of scope.b is saved before these resets, so a different value at
                    // the end triggers onHelpersChanged.
                    val previousHelpersHash = scope.b
                    scope.a.e.clear()
                    scope.d = scope.c
                    scope.b = 0
                    scope.f = 0
                    composer.X(1666534872)
                    // Each list gets one entry per item in list order. The divider loop looks up
                    // containerRefs by item position, so both loops must walk items the same way.
                    val barriers = ArrayList<x3.d_2>()
                    val containerRefs = ArrayList<x3.b_2>()
                    // Built once from itemsState when L() returns the sentinel empty, then reused
                    // on later passes as containerWidthState by both the container and the divider
                    // constraints.
                    var remembered = composer.L()
                    val empty = d1.m_2.a
                    if (remembered === empty) {
                        remembered = d1.h_2.q(d1.l0_2(itemsState, 2))
                        composer.i0(remembered)
                    }
                    val containerWidthState = remembered as t2_2
                    composer.X(1854882674)
                    val modifierCompanion = t1.o_2.a
                    val iterator = (items.value as List<*>).iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next() as LayoutItem
                        // scope.e is filled from wa.a_2(scope) on first use and then shared by
                        // every later item.
                        var references = scope.e
                        if (references == null) {
                            references = wa.a_2(scope)
                            scope.e = references
                        }
                        val referenceScope = references.a as x3.h_2
                        val containerRef = referenceScope.c()
                        val primaryRef = referenceScope.c()
                        val secondaryRef = referenceScope.c()
                        val spacerRef = referenceScope.c()
                        // contentBarrier spans this item's container, primary and secondary refs
                        // and is the only input of the spacer constraints.
                        val contentBarrier = x3.h_2.b(scope, arrayOf<x3.m_2>(containerRef, primaryRef, secondaryRef))
                        // Read before this item's own barrier is added, so it belongs to the
                        // previous item and is null for the first one.
                        val previousBarrier = barriers.lastOrNull()
                        containerRefs.add(containerRef)
                        barriers.add(x3.h_2.b(scope, arrayOf<x3.m_2>(spacerRef)))
                        val spacerModifier = e0.s1_2.c(modifierCompanion, (itemsState.spacing.value as Number).toInt())
                        // Each constraint lambda here is rebuilt when an input checked with
                        // composer.f differs or the slot holds empty, and it is then stored with
                        // i0 for the next pass.
                        val barrierChanged = composer.f(contentBarrier)
                        var spacerConstraints = composer.L()
                        if (barrierChanged || spacerConstraints === empty) {
                            spacerConstraints = d1.c_2(contentBarrier, 4)
                            composer.i0(spacerConstraints)
                        }
                        e0.c_2.e(composer, spacerModifier.l(x3.g_2(spacerRef, spacerConstraints as (Any?) -> Unit)))
                        // Boolean or does not short-circuit, so every composer.f check runs on
                        // every pass.
                        val containerChanged = composer.f(itemsState) or composer.f(previousBarrier) or
                            composer.f(primaryRef) or composer.f(secondaryRef)
                        var containerConstraints = composer.L()
                        if (containerChanged || containerConstraints === empty) {
                            containerConstraints = ItemContainerConstraints(
                                itemsState,
                                previousBarrier,
                                primaryRef,
                                secondaryRef,
                                containerWidthState
                            )
                            composer.i0(containerConstraints)
                        }
                        val containerModifier = x3.g_2(containerRef, containerConstraints as (Any?) -> Unit)
                        val measurePolicy = e0.p_2.d(t1.b_2.a, false)
                        val compositeKeyHash = composer.T.hashCode()
                        val localMap = composer.l()
                        val materialized = t1.a_2.c(composer, containerModifier)
                        val factory = t2.f_2.b
                        // composer.S chooses between k(factory) and l0(). The five d1.h_2 calls
                        // then apply measurePolicy, localMap, compositeKeyHash and the
                        // materialized container modifier before the item's component is drawn.
                        composer.b0()
                        if (composer.S) {
                            composer.k(factory)
                        } else {
                            composer.l0()
                        }
                        d1.h_2.D(composer, measurePolicy, t2.f_2.f)
                        d1.h_2.D(composer, localMap, t2.f_2.e)
                        d1.h_2.D(composer, compositeKeyHash, t2.f_2.i)
                        d1.h_2.z(composer, t2.f_2.j)
                        d1.h_2.D(composer, materialized, t2.f_2.c)
                        val component = item.component()
                        val handler = fifth as o_2
                        val alignment = t1.b_2.b
                        em.c_2.b(component, handler, e0.u_2.a.a(modifierCompanion, alignment), composer, 0)
                        composer.p(true)
                        val primary = item.primaryContent.value as v0_2
                        // Primary constraints are rebuilt when itemsState, containerRef or
                        // previousBarrier changes.
                        val primaryChanged = composer.f(itemsState) or composer.f(containerRef) or composer.f(previousBarrier)
                        var primaryConstraints = composer.L()
                        if (primaryChanged || primaryConstraints === empty) {
                            primaryConstraints = PrimaryContentConstraints(itemsState, containerRef, previousBarrier)
                            composer.i0(primaryConstraints)
                        }
                        eb.o_2.d(
                            primary,
                            handler,
                            x3.g_2(primaryRef, primaryConstraints as (Any?) -> Unit),
                            null,
                            composer,
                            0,
                            8
                        )
                        val secondary = item.secondaryContent.value as v0_2?
                        if (secondary == null) {
                            composer.X(1669296908)
                        } else {
                            composer.X(1669296909)
                            val secondaryChanged = composer.f(primaryRef) or composer.f(itemsState)
                            var secondaryConstraints = composer.L()
                            if (secondaryChanged || secondaryConstraints === empty) {
                                secondaryConstraints = cn.k_2(5, primaryRef, itemsState)
                                composer.i0(secondaryConstraints)
                            }
                            eb.o_2.d(
                                secondary,
                                handler,
                                x3.g_2(secondaryRef, secondaryConstraints as (Any?) -> Unit),
                                null,
                                composer,
                                0,
                                8
                            )
                        }
                        composer.p(false)
                    }
                    composer.p(false)
                    composer.X(1854983999)
                    // This second pass walks the same list, so containerRefs[index] is this item's
                    // container, and getOrNull(nextIndex) gives null for the last item.
                    val dividerIterator = (items.value as List<*>).iterator()
                    var index = 0
                    while (dividerIterator.hasNext()) {
                        val nextIndex = index + 1
                        val item = dividerIterator.next() as LayoutItem
                        // Only the final position is last. For example, with 3 items only index 2
                        // gives true.
                        val isLast = index == (items.value as List<*>).size - 1
                        val containerRef = containerRefs[index]
                        val nextContainerRef = containerRefs.getOrNull(nextIndex)
                        val dividerState = item.divider
                        val divider = dividerState.value as w0_2?
                        if (divider == null) {
                            // With no divider, X is paired at once with p(false), matching the
                            // call count of the non-null branch.
                            composer.X(1670179633)
                            composer.p(false)
                        } else {
                            composer.X(1670179634)
                            val dividerRef = scope.c()
                            val borderChanged = composer.f(item.component().e) or composer.f(dividerRef)
                            var offsets = composer.L()
                            // offsets pairs the divider offset with the border offset and is
                            // rebuilt when the item's border or dividerRef changes.
                            if (borderChanged || offsets === empty) {
                                val border = item.component().e.b
                                val solidBorder = if (border is d3_2) border else null
                                // Only a d3_2 border counts, at half its a value: a = 4 gives 2f,
                                // and any other border gives 0f.
                                val borderOffset = if (solidBorder != null) solidBorder.a.toFloat() / 2 else 0f
                                val containerWidth = containerWidthState.value as r3.f_2?
                                val dividerOffset = if (containerWidth != null) {
                                    val width = containerWidth.a.toInt()
                                    val current = dividerState.value as w0_2?
                                    (width - (current?.a ?: 0)).toFloat() / 2
                                } else {
                                    0f
                                }
                                val pair = Pair(r3.f_2(dividerOffset), r3.f_2(borderOffset))
                                composer.i0(pair)
                                offsets = pair
                            }
                            val offsetPair = offsets as Pair<*, *>
                            val nextItem = (items.value as List<*>).getOrNull(nextIndex) as LayoutItem?
                            val nextBorder = nextItem?.component()?.e?.b
                            // Half the next item's border width from bh.t1_2.B, or 0f for the last
                            // item or when that item has no border.
                            val nextBorderWidth = (if (nextBorder != null) bh.t1_2.B(nextBorder) else null)?.a ?: 0f
                            val halfNextBorder = nextBorderWidth / 2
                            val current = dividerState.value as w0_2?
                            val padding = if (current != null) {
                                current.b
                            } else {
                                val zero = 0f
                                k1_2(zero, zero, zero, zero)
                            }
                            val dividerModifier = e0.c_2.p(
                                e0.c_2.r(modifierCompanion, padding),
                                0f,
                                (offsetPair.second as r3.f_2).a
                            ).l(t1.u_2())
                            // Every value that DividerConstraints captures is checked here, with
                            // isLast going through g and halfNextBorder going through c.
                            val dividerChanged = composer.f(offsetPair) or composer.f(item) or composer.f(containerRef) or
                                composer.g(isLast) or composer.f(nextContainerRef) or composer.c(halfNextBorder)
                            var dividerConstraints = composer.L()
                            if (dividerChanged || dividerConstraints === empty) {
                                dividerConstraints = DividerConstraints(
                                    offsetPair,
                                    item,
                                    containerRef,
                                    isLast,
                                    nextContainerRef,
                                    halfNextBorder
                                )
                                composer.i0(dividerConstraints)
                            }
                            e0.p_2.a(
                                em.c_2.I(
                                    dividerModifier.l(x3.g_2(dividerRef, dividerConstraints as (Any?) -> Unit)),
                                    gm.x_2.b(divider.c, composer)
                                ),
                                composer,
                                0
                            )
                            composer.p(false)
                        }
                        index = nextIndex
                    }
                    composer.p(false)
                    composer.p(false)
                    // helpers changed during this composition, so they are recomputed
                    if (scope.b != previousHelpersHash) {
                        // Runs onHelpersChanged through d1.h_2.j only when scope.b ends up
                        // different from the value saved at the start.
                        d1.h_2.j(third as () -> Unit, composer)
                    }
                    return Unit
                }
                composer.R()
                return Unit
            }
            else -> {
                // The stored fields are cast back to the types given to the second constructor and
                // passed to v.y_2.e with the composer.
                val composer = p1 as i0_2
                (p2 as Number).toInt()
                v.y_2.e(
                    first as String,
                    second as r_2,
                    third as j1_2,
                    fourth as String,
                    fifth as n1.d_2,
                    composer,
                    d1.h_2.F(27649)
                )
                return Unit
            }
        }
    }

    /**
     * Builds the kind 1 variant, with first to fifth holding label, modifier, options, secondLabel
     * and value in that order.
     */
    constructor(
        label: String,
        modifier: r_2,
        options: j1_2,
        secondLabel: String,
        value: n1.d_2,
        flags: Int
    ) : super(2) {
        kind = 1
        first = label
        second = modifier
        third = options
        fourth = secondLabel
        fifth = value
    }
}
