/*
 * Holds one integer selector and two captured values, and on each call casts them and the single
 * argument to the types that the selected branch expects, then runs that branch's work. All state
 * comes from the three constructor fields, which never change after construction. Some branches
 * build a new instance with a different selector and hand it to a drawing or layout scope, so one
 * branch's work runs later inside another branch. A mismatch between the selector and the stored
 * values' real types only shows up as a cast failure when invoke runs.
 */
package app.coroutine

import app.coroutine.b_2
import app.coroutine.c1_2
import app.coroutine.e0_2
import app.coroutine.e1_2
import app.coroutine.Request as i_2
import app.coroutine.j2_2
import app.coroutine.j4_2
import app.coroutine.j_2
import app.coroutine.k3_2
import app.coroutine.m3_2
import app.coroutine.q_2
import android.graphics.BlurMaskFilter
import android.util.Log
import android.view.View
import java.util.Arrays
import java.util.concurrent.CancellationException

/**
 * Function object that runs one of several small lambda bodies, chosen by [kind].
 */
class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function1<Any?, Any?> {

    /**
     * Fixes the selector to 5 and stores scaleState as first and sizeState as second; marker is
     * accepted but never stored.
     */
    constructor(marker: z0.g3_2, scaleState: w.e1_2, sizeState: d1.c1_2<Any?>) : this(5, scaleState, sizeState)

    /**
     * The result is Unit for most selectors; 4, 6, 16, 19, 21, 25 and 26 return a value computed
     * by the branch instead.
     */
    override fun invoke(argument: Any?): Any? {
        // Selectors 0 through 28 each have their own branch, and any other value falls through to
        // the final else branch.
        when (kind) {
            0 -> {
                val holder = first as b_2
                val parent = second as i_2
                // The argument is only cast; a non-Throwable argument fails here before parent is
                // passed on.
                argument as Throwable?
                (holder.b as e1.e_2).j(parent)
                return Unit
            }
            1 -> {
                val handler = first as q_2
                val child = second as e1_2
                // Two-dimensional values here are packed into one Long, with the x component's
                // float bits in the high 32 bits and the y component's in the low 32 bits.
                val scrollSnapshot = z1.b_2.f((argument as e0_2).a, 1.0f)
                c1_2.a
                // For a vertical child the low half (y) is taken, otherwise the high half (x); a
                // packed value with x bits 0x3F800000 and y bits 0x40000000 yields 2.0 when
                // vertical and 1.0 otherwise.
                val deltaOffset = (if (child.K == j2_2.Vertical) {
                    scrollSnapshot and 0xFFFFFFFF
                } else {
                    scrollSnapshot shr 32
                }).toInt()
                handler.a.a.invoke(java.lang.Float.intBitsToFloat(deltaOffset))
                return Unit
            }
            2 -> {
                val owner = first as k3_2
                val node = second as m3_2
                val scrollRequest = argument as e0_2
                // The flag on the request picks the sign applied to the packed value: -1 when set,
                // 1 when clear.
                val worker = if (scrollRequest.b) -1.0f else 1.0f
                val payload = scrollRequest.a
                // The axis argument is 1 for a horizontal node and 2 for any other orientation.
                val action = if (node.d == j2_2.Horizontal) {
                    z1.b_2.a(payload, 1, 0f)
                } else {
                    z1.b_2.a(payload, 2, 0f)
                }
                owner.a(1, z1.b_2.f(action, worker))
                return Unit
            }
            3 -> {
                val token = first as j4_2
                val callback = second as (Any?) -> Any?
                argument as Long
                val sched = token.e
                // The stored value is read and reset to zero before the callback runs, so a
                // re-entrant call during the callback sees zero instead of passing on the same
                // amount twice.
                token.e = 0f
                callback.invoke(sched)
                return Unit
            }
            4 -> {
                val entryRef = first as km.r0_2?
                val selection = second as an.o_2
                val hostObj = argument as km.u0_2
                // With no entry, entryKey is null; since hostObj is a non-null cast, selected is
                // then false and the selection is asked.
                val entryKey = entryRef?.let { it.a } ?: null
                val selected = entryKey === hostObj
                // Identity comparison: the cached value b is returned only when the entry's key is
                // the very same object as the argument.
                return if (selected) entryRef!!.b else selection.n(hostObj)
            }
            5 -> {
                val map = first as d1.t2_2
                val target = second as d1.c1_2<Any?>
                val size = argument as z1.e_2
                // Width and height are both multiplied by the current scale; a size of 100 by 50
                // with scale 2 becomes 200 by 100.
                val scale = (map.value as Number).toFloat()
                val widthValue = java.lang.Float.intBitsToFloat((size.a shr 32).toInt()) * scale
                val heightValue = java.lang.Float.intBitsToFloat((size.a and 0xFFFFFFFF).toInt()) * scale
                val currentSize = target.value as z1.e_2
                val currentWidth = java.lang.Float.intBitsToFloat((currentSize.a shr 32).toInt())
                val currentHeight = java.lang.Float.intBitsToFloat((currentSize.a and 0xFFFFFFFF).toInt())
                // The state is written only when a component differs, so an unchanged result does
                // not trigger a write and any work that depends on it.
                if (currentWidth != widthValue || currentHeight != heightValue) {
                    val widthBits = java.lang.Float.floatToRawIntBits(widthValue).toLong() shl 32
                    val heightBits = java.lang.Float.floatToRawIntBits(heightValue).toLong() and 0xFFFFFFFF
                    target.value = z1.e_2(widthBits or heightBits)
                }
                return Unit
            }
            6 -> {
                val base = first as a2.u0_2
                val region = second as z0.e3_2
                val drawScope = argument as x1.d_2
                val size = drawScope.a.h()
                val direction = drawScope.a.layoutDirection
                // The outline is computed once per call from the current size and layout
                // direction, then captured by a selector-7 instance that draws it later.
                val matrix = base.a(size, direction, drawScope)
                val lambda = SwitchLambda(7, matrix, region)
                return drawScope.a(oa.u_2(lambda, 5))
            }
            7 -> {
                val matrix = first as a2.f0_2
                val region = second as z0.e3_2
                // The region's value is read when the drawing runs, not when the selector-6 branch
                // built this instance.
                val currentMatrix = region.a()
                a2.f0_2.o(argument as c2.d_2, matrix, currentMatrix)
                return Unit
            }
            8 -> {
                val opDigest = first as () -> Any?
                val unauthorizedHandler = second as (Any?) -> Any?
                val isFirst = argument as Boolean
                // True runs the captured operation; false builds an UnknownError-category error
                // and passes it to both wj.c0_2.g and the handler.
                if (isFirst) {
                    opDigest.invoke()
                } else {
                    val unavailableError = kj.z1_2(
                        "IAM token storage is unavailable, so IAM login and logout can't run",
                        kj.a2_2.UnknownError
                    )
                    wj.c0_2.g(unavailableError)
                    unauthorizedHandler.invoke(unavailableError)
                }
                return Unit
            }
            9 -> {
                val callback = first as (Any?) -> Any?
                val flow = second as bl.t_2
                val result = argument as Boolean
                // The conditions short-circuit, so the stored key "RC-access-" plus flow.j() is
                // only looked up when the first three are true, and the result is true only if
                // that lookup returns null.
                val shouldPromptVisible = result && flow.k.a && flow.g() &&
                    flow.k.e("RC-access-" + flow.j()) == null
                callback.invoke(shouldPromptVisible)
                return Unit
            }
            10 -> {
                val attachHandle = first as d1.b1_2
                val action = second as jp.v_2
                // Each call appends a new pair of the argument and the action; calling twice with
                // the same argument adds two entries.
                attachHandle.c.add(d1.y0_2(argument, action))
                return Unit
            }
            11 -> {
                val eventId = first as Set<Any?>
                val rule = second as d1.b1_2
                val eventKey = argument
                // Keys outside the captured set are ignored entirely, and a null from queue.g also
                // ends the branch without forwarding anything.
                if (eventId.contains(eventKey)) {
                    val queue = rule.b
                    val scheduler = rule.d
                    queue.g(eventKey)?.let { detach ->
                        when (detach) {
                            is t.f0_2<*> -> {
                                // Walk the set's control words and forward every occupied slot.
                                val groups = detach.b
                                val tokens = detach.a
                                // blockEnd is the index of the last control word to scan; with
                                // fewer than two words the set is treated as empty and nothing is
                                // forwarded.
                                val blockEnd = tokens.size - 2
                                if (blockEnd >= 0) {
                                    var offset = 0
                                    while (true) {
                                        var token = tokens[offset]
                                        // A word that fails this mask test is skipped as a whole
                                        // without looking at its eight byte lanes.
                                        if ((token.inv() shl 7) and token and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                            // Before the last word, offset - blockEnd is negative,
                                            // its inverse is non-negative and the shift gives 0,
                                            // so 8 lanes are read; at the last word the difference
                                            // is 0, its inverse is -1, the shift gives 1 and only
                                            // 7 lanes are read.
                                            val slots = 8 - ((offset - blockEnd).inv() ushr 31)
                                            for (lane in 0 until slots) {
                                                // Each lane is the low byte of the shifted word; a
                                                // byte below 128 selects element (offset times 8)
                                                // plus lane from the values array.
                                                val hi = token and 0xFF
                                                if (hi < 128) {
                                                    scheduler.a(groups[(offset shl 3) + lane] as jp.v_2)
                                                }
                                                token = token shr 8
                                            }
                                            // Fewer than 8 lanes happens only on the last word, so
                                            // the scan stops there.
                                            if (slots != 8) {
                                                break
                                            }
                                        }
                                        if (offset == blockEnd) {
                                            break
                                        }
                                        offset += 1
                                    }
                                }
                            }
                            else -> {
                                // When the stored value is not a set, it must be a single action;
                                // any other type fails this cast.
                                val only = detach as jp.v_2
                                scheduler.a(only)
                            }
                        }
                    }
                }
                return Unit
            }
            12 -> {
                val observer = first as d1.r_2
                val source = second as t.f0_2<*>?
                val state = argument
                // The observer sees the state before the optional source records it; a null source
                // is skipped.
                observer.z(state)
                source?.a(state)
                return Unit
            }
            13 -> {
                val dispatch = first as d1.c2_2
                val fatal = second as Throwable?
                val throwable = argument as Throwable?
                synchronized(dispatch.c) {
                    // Both errors must be present for them to be combined, and a cancellation is
                    // never passed on as the second error.
                    if (fatal != null && throwable != null) {
                        val finalError = if (throwable is CancellationException) null else throwable
                        if (finalError != null) {
                            zb.a_2.c(fatal, finalError)
                        }
                    }
                    // Whatever the errors were, fatal is stored and the released value is moved to
                    // the ShutDown state, all while holding the lock on dispatch.c.
                    dispatch.e = fatal
                    val released = dispatch.u
                    released.l(null, d1.y1_2.ShutDown)
                }
                return Unit
            }
            14 -> {
                val curve = first as e0.f1_2
                val vectorDrawable = second as r2.h1_2
                val host = argument as r2.g1_2
                // Both branches convert the same two coordinates through host.L; the flag only
                // chooses between the static j call and f with a trailing 0.
                if (curve.q) {
                    val originX = host.L(curve.o)
                    val originY = host.L(curve.p)
                    r2.g1_2.j(host, vectorDrawable, originX, originY)
                } else {
                    host.f(
                        vectorDrawable,
                        host.L(curve.o),
                        host.L(curve.p),
                        0.0f
                    )
                }
                return Unit
            }
            15 -> {
                val curve = first as e0.h1_2
                val vectorDrawable = second as r2.h1_2
                val host = argument as r2.g1_2
                // Same as selector 14 but for a curve type whose flag field is s.
                if (curve.s) {
                    val originX = host.L(curve.o)
                    val originY = host.L(curve.p)
                    r2.g1_2.j(host, vectorDrawable, originX, originY)
                } else {
                    host.f(
                        vectorDrawable,
                        host.L(curve.o),
                        host.L(curve.p),
                        0.0f
                    )
                }
                return Unit
            }
            16 -> {
                val owner = first as e0.e2_2
                val listenerHost = second as View
                argument as d1.b0_2?
                owner.a(listenerHost)
                return e0.d2_2(0, owner, listenerHost)
            }
            17 -> {
                val session = first as ek.n_2
                val continuation = second as (Any?) -> Any?
                val failure = argument as kj.z1_2
                // The failure and the continuation are passed on unchanged.
                session.f(failure, continuation)
                return Unit
            }
            18 -> {
                val painter = first as f2.b_2
                val shape = second as r2.j_2
                val sizeScope = argument as t2.h0_2
                val sizePacked = painter.h()
                // The painter's own size is used per axis only if the packed value is not the
                // special constant and the component is finite; the abs test fails for infinity
                // and NaN, so those fall back to the scope's size.
                val width = if (sizePacked != 9205357640488583168L &&
                    Math.abs(java.lang.Float.intBitsToFloat((sizePacked shr 32).toInt())) <= Float.MAX_VALUE
                ) {
                    java.lang.Float.intBitsToFloat((sizePacked shr 32).toInt())
                } else {
                    java.lang.Float.intBitsToFloat((sizeScope.a.h() shr 32).toInt())
                }
                val height = if (sizePacked != 9205357640488583168L &&
                    Math.abs(java.lang.Float.intBitsToFloat((sizePacked and 0xFFFFFFFF).toInt())) <= Float.MAX_VALUE
                ) {
                    java.lang.Float.intBitsToFloat((sizePacked and 0xFFFFFFFF).toInt())
                } else {
                    java.lang.Float.intBitsToFloat((sizeScope.a.h() and 0xFFFFFFFF).toInt())
                }
                val sourceSize = (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(height).toLong() and 0xFFFFFFFF)
                val targetSize = sizeScope.a.h()
                // If the target has zero width or zero height, the resolved size is 0 and the
                // shape's scaling is not consulted.
                val resolvedSize =
                    if (java.lang.Float.intBitsToFloat((targetSize shr 32).toInt()) != 0.0f &&
                        java.lang.Float.intBitsToFloat((targetSize and 0xFFFFFFFF).toInt()) != 0.0f
                    ) {
                        r2.a0_2.p(sourceSize, shape.a(sourceSize, targetSize))
                    } else {
                        0L
                    }
                val measuredWidth = xo.a_2.d0(java.lang.Float.intBitsToFloat((resolvedSize shr 32).toInt()))
                val measuredHeight = xo.a_2.d0(java.lang.Float.intBitsToFloat((resolvedSize and 0xFFFFFFFF).toInt()))
                val measuredSize = (measuredWidth.toLong() shl 32) or (measuredHeight.toLong() and 0xFFFFFFFF)
                val bounds = sizeScope.a.h()
                val boundsWidth = xo.a_2.d0(java.lang.Float.intBitsToFloat((bounds shr 32).toInt()))
                val boundsHeight = xo.a_2.d0(java.lang.Float.intBitsToFloat((bounds and 0xFFFFFFFF).toInt()))
                val boundsSize = (boundsWidth.toLong() shl 32) or (boundsHeight.toLong() and 0xFFFFFFFF)
                val layoutDirection = sizeScope.layoutDirection
                // The free space on each axis is halved; bounds 100 wide and measured 60 wide give
                // a horizontal space of 20.
                val horizontalSpace = ((boundsSize shr 32).toInt() - (measuredSize shr 32).toInt()) / 2.0f
                val verticalSpace = ((boundsSize and 0xFFFFFFFF).toInt() - (measuredSize and 0xFFFFFFFF).toInt()) / 2.0f
                val horizontalAlign = if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr) {
                    0.0f
                } else {
                    0.0f * -1.0f
                }
                // The factor (1 + -1) is zero, so the vertical offset is always 0; the horizontal
                // factor is 0 (or -0 for right-to-left), so alignedHorizontal equals
                // horizontalSpace.
                val verticalAlign = (1.0f + -1.0f) * verticalSpace
                val alignedHorizontal = (horizontalAlign + 1.0f) * horizontalSpace
                val offsetPacked = (Math.round(alignedHorizontal).toLong() shl 32) or (Math.round(verticalAlign).toLong() and 0xFFFFFFFF)
                val offsetXf = (offsetPacked shr 32).toInt().toFloat()
                val offsetYf = (offsetPacked and 0xFFFFFFFF).toInt().toFloat()
                val packedX = offsetXf
                val packedY = offsetYf
                val graphicsLayer = sizeScope.a.b.b as mi.c_2
                // The layer is translated by the offset before drawing and translated back in
                // finally, so an exception from the painter still leaves the layer where it was.
                graphicsLayer.q(packedX, packedY)
                try {
                    painter.g(sizeScope, resolvedSize, 1.0f, null)
                } finally {
                    graphicsLayer.q(-packedX, -packedY)
                }
                sizeScope.a()
                return Unit
            }
            19 -> {
                val layout = first as a2.u0_2
                val shape = second as gm.m_2
                val sizeScope = argument as x1.d_2
                val sizePacked = layout.a(sizeScope.a.h(), sizeScope.a.layoutDirection, sizeScope)
                // The outline is computed now and handed, with the shape, to a selector-20
                // instance that the scope runs later.
                return sizeScope.a(SwitchLambda(20, shape, sizePacked))
            }
            20 -> {
                val host = first as gm.m_2
                val vectorDrawable = second as a2.f0_2
                val targetSize = argument as t2.h0_2
                // This call runs before the shape's outline is drawn.
                targetSize.a()
                val sizeScope = host
                // Only the two shape subtypes gm.l and gm.k_2 are handled; any other type throws.
                if (sizeScope is gm.l) {
                    a2.f0_2.o(targetSize, vectorDrawable, sizeScope.a)
                } else if (sizeScope is gm.k_2) {
                    a2.f0_2.n(targetSize, vectorDrawable, sizeScope.a, 0.0f, 60)
                } else {
                    throw androidx.fragment.app.g0_2(0)
                }
                return Unit
            }
            21 -> {
                val layout = first as a2.u0_2
                val shape = second as gm.d0_2
                val targetSize = argument as x1.d_2
                val sizePacked = layout.a(targetSize.a.h(), targetSize.a.layoutDirection, targetSize)
                val layeredDescriptor = shape
                val horizontalOffset: Float = layeredDescriptor.c
                val radius: Float = layeredDescriptor.b
                // Offsets are multiplied by targetSize.c(); with c() of 2 and offsets 3 and 4 the
                // shadow moves by 6 and 8.
                val horizontalOffsetPx = targetSize.c() * horizontalOffset
                val verticalOffset = layeredDescriptor.d
                val verticalOffsetPx = targetSize.c() * verticalOffset
                val offsetWidth = java.lang.Float.floatToRawIntBits(horizontalOffsetPx).toLong() shl 32
                val offsetHeight = java.lang.Float.floatToRawIntBits(verticalOffsetPx).toLong() and 0xFFFFFFFF
                val offsetPacked = offsetWidth or offsetHeight
                val spanShadow = a2.m_2.a()
                // The shadow path is built from the outline shifted by the offset, one way for
                // each of the three outline subtypes; any other subtype throws.
                if (sizePacked is a2.m0_2) {
                    a2.k_2.c(spanShadow, sizePacked.f.i(offsetPacked))
                } else if (sizePacked is a2.n0_2) {
                    // For this subtype only the four edges are shifted, and the remaining four
                    // values r.e to r.h are copied unchanged.
                    val r = sizePacked.f
                    a2.k_2.d(
                        spanShadow,
                        z1.d_2(
                            r.a + java.lang.Float.intBitsToFloat((offsetPacked shr 32).toInt()),
                            r.b + java.lang.Float.intBitsToFloat((offsetPacked and 0xFFFFFFFF).toInt()),
                            r.c + java.lang.Float.intBitsToFloat((offsetPacked shr 32).toInt()),
                            r.d + java.lang.Float.intBitsToFloat((offsetPacked and 0xFFFFFFFF).toInt()),
                            r.e,
                            r.f,
                            r.g,
                            r.h
                        )
                    )
                } else if (sizePacked is a2.l0_2) {
                    spanShadow.a(sizePacked.f, offsetPacked)
                } else {
                    throw androidx.fragment.app.g0_2(0)
                }
                // The body path is built from the same outline with no offset, so body and shadow
                // differ only by the offset.
                val spanBody = a2.m_2.a()
                if (sizePacked is a2.m0_2) {
                    a2.k_2.c(spanBody, sizePacked.f)
                } else if (sizePacked is a2.n0_2) {
                    a2.k_2.d(spanBody, sizePacked.f)
                } else if (sizePacked is a2.l0_2) {
                    spanBody.a(sizePacked.f, 0L)
                } else {
                    throw androidx.fragment.app.g0_2(0)
                }
                val shadowPaint = a2.f0_2.h()
                val header = layeredDescriptor.a
                if (header is gm.l) {
                    shadowPaint.e(header.a)
                } else if (header is gm.k_2) {
                    header.a.a(1.0f, targetSize.a.h(), shadowPaint)
                } else {
                    throw androidx.fragment.app.g0_2(0)
                }
                // The blur filter is set only when r3.f_2.b(radius, 0) is false, and its width is
                // the radius multiplied by targetSize.c().
                if (!r3.f_2.b(radius, 0)) {
                    val shadowPipeline = shadowPaint.a
                    val shadowBlur = targetSize.c() * radius
                    shadowPipeline.setMaskFilter(BlurMaskFilter(shadowBlur, BlurMaskFilter.Blur.NORMAL))
                }
                val layeredShadow = j_2(
                    spanBody,
                    spanShadow,
                    shadowPaint,
                    4
                )
                // The body path, shadow path and paint are bundled into one j_2 with selector 4
                // and handed to the scope.
                return targetSize.a(oa.u_2(layeredShadow, 5))
            }
            22 -> {
                val preferenceSink = first as a7.o_2
                val callback = second as fk.a_2
                val creationError = argument as kj.z1_2
                wj.c0_2.a.e(
                    "[Purchases] - ERROR",
                    String.format(
                        "Error computing offline CustomerInfo. Will return original error. Creation error: %s",
                        *Arrays.copyOf(arrayOf<Any?>(creationError), 1)
                    ),
                    null as Throwable?
                )
                (preferenceSink.d as ak.m_2?)?.c(creationError)
                // The callback gets the same error that was logged and sent to the sink; a null
                // sink is skipped.
                callback.invoke(creationError)
                return Unit
            }
            23 -> {
                val predicate = first as (Any?) -> Any?
                val callback = second as pl.c_2
                val env = argument as kj.q_2
                // The predicate's result must be a Boolean, or the cast throws before anything is
                // logged.
                val shouldDisplay = predicate.invoke(env) as Boolean
                if (shouldDisplay) {
                    Log.d("[Purchases]", "Displaying paywall according to display logic")
                } else {
                    Log.d("[Purchases]", "Not displaying paywall according to display logic")
                }
                callback.invoke(shouldDisplay)
                return Unit
            }
            24 -> {
                val dispatcher = first as h0.d_2
                val holder = second as h0.e_2
                argument as c3.e_2?
                val subscription = Unit
                // Each stored reference is used once and then cleared, so a second call finds both
                // null and does nothing.
                dispatcher.o?.b()
                dispatcher.o = null
                holder.b?.H(subscription)
                holder.b = null
                return subscription
            }
            25 -> {
                val holder = first as h0.w0_2
                val registration = second
                argument as d1.b0_2?
                holder.c.i(registration)
                // The registration is added first; the returned object holds the same holder and
                // registration, with selector 1.
                return e0.d2_2(1, holder, registration)
            }
            26 -> {
                val source = first as q1.g_2
                val reader = second as q1.d_2
                val factory = argument as Map<*, *>
                // The map argument is passed as the second constructor value, between source and
                // reader.
                return h0.w0_2(source, factory, reader)
            }
            27 -> {
                val target = first as d1.j1_2
                val sink = second as r3.c_2
                val sourceSink = argument as e0.c2_2
                // The sink is wrapped through the argument before the result reaches the target.
                target.i(sourceSink.d(sink))
                return Unit
            }
            28 -> {
                val owner = first as (Any?, Any?) -> Any?
                val flowOwner = second as a7.o_2
                val data = argument as h0.z0_2
                // The first value comes from the argument and the second from the flow owner's
                // current r() value, read at call time.
                owner.invoke(data.a, flowOwner.r().b)
                return Unit
            }
            else -> {
                val renderHost = first as d1.c1_2<*>
                val ownedSurfaces = second as ArrayList<*>
                val canvas = argument as r2.g1_2
                val refresh = bn.z_2(ownedSurfaces, 1)
                // The flag is true only while refresh draws, and set back to false after it
                // returns normally.
                canvas.a = true
                refresh.invoke(canvas)
                canvas.a = false
                renderHost.value
                return Unit
            }
        }
    }
}
