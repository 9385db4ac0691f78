/*
 * Runs one operation per call, chosen by the constructor's kind: the bound receiver and the single
 * argument are cast to the types that kind expects, and the operation runs on them. Several kinds
 * are plain lookups or forwards to one receiver method. Others hold longer logic: text entry from
 * key events, parsing an audiences JSON blob, logging and reporting a billing failure, covering a
 * web view with native views during a drag, and releasing handles when focus is lost. The
 * superclass keeps the receiver, so a kind paired with a receiver of another type fails with
 * ClassCastException. Apart from what the receivers hold, nothing is kept between calls.
 */
package app.callbacks2

import android.view.KeyCharacterMap
import android.view.KeyEvent
import com.android.billingclient.api.BillingResult
import app.snapshot.NativeUIWindowInteraction.Drag as DragState
import app.snapshot.NativeUISession
import app.snapshot.CaptureMode as RenderMode
import overlay.OverlaySession
import org.json.JSONObject
import app.billing.TextState
import widgets.ScrollContainer
import kotlin.math.abs

// Bound function references, selected by kind.
class CallbackDispatcher(
    arity: Int, receiver: Any?, javaClass: Class<*>, name: String, signature: String,
    flags: Int, val kind: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, javaClass, name, signature, flags), vo.c_2 {
    /**
     * Kinds 13, 14 and 10 return a Boolean. Kind 21 returns a value that may be null. Lookup and
     * decode kinds return their result, and every other kind returns Unit. Any kind outside 0 to
     * 24 reaches the focus branch at the end.
     */
    override fun invoke(x: Any?): Any? {
        return when (kind) {
            // Kinds 0, 1, 3, 4, 11 and 15 all run this same string lookup on the receiver.
            0 -> (receiver as ValueStore).getValue(x as String)
            1 -> (receiver as ValueStore).getValue(x as String)
            // This kind ignores the receiver and decodes the string argument with the companion's
            // serializer.
            2 -> jl.b0_2.c.b(x as String, jl.b0_2.Companion.serializer()) as jl.b0_2
            3 -> (receiver as ValueStore).getValue(x as String)
            4 -> (receiver as ValueStore).getValue(x as String)
            // Kinds that act only for their side effect return Unit explicitly, so invoke always
            // yields a value.
            5 -> { (receiver as hp.m1_2).k(x as Throwable); Unit }
            6 -> {
                val checkpoint = x as dk.f1_2
                val controller = receiver as bl.d_2
                // Only these two subtypes do anything; any other subtype falls through, and the
                // call still returns Unit.
                when (checkpoint) {
                    is dk.d1_2 -> controller.a.invoke(ak.i_2(12, controller, checkpoint))
                    is dk.e1_2 -> controller.c.get()
                }
                Unit
            }
            7 -> { (receiver as kj.v3_2).e(x as vo.a_2); Unit }
            8 -> { (receiver as kj.v3_2).e(x as vo.a_2); Unit }
            // The argument is prefixed before the call, so "abc" is passed on as "RC-access-abc".
            9 -> (receiver as dk.g1_2).e("RC-access-" + (x as String))
            10 -> {
                // The event counts as handled unless a branch below clears the flag.
                val event = (x as l2.b_2).a
                val handler = receiver as m0.b1_2
                val buffer = handler.f
                val editable = handler.d
                var handled = true
                val command: k3.a_2?
                if (event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar)) {
                    val deadKeys = handler.i
                    val unicodeChar = event.unicodeChar
                    val codePoint: Int?
                    // A dead key is remembered and combined with the next character.
                    if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        // A dead key produces no text by itself; its masked accent waits for the
                        // next key.
                        deadKeys.a = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        codePoint = null
                    } else {
                        val accent = deadKeys.a
                        if (accent != null) {
                            deadKeys.a = null
                            // A pending accent is used once and then cleared. If getDeadChar
                            // returns 0, meaning no combined form exists, the plain character is
                            // inserted and the accent is dropped.
                            val deadChar = KeyCharacterMap.getDeadChar(accent, unicodeChar)
                            codePoint = if (deadChar != 0) deadChar else unicodeChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    command = if (codePoint != null) {
                        // appendCodePoint writes a surrogate pair for characters outside the Basic
                        // Multilingual Plane, so the resulting string can be two chars long.
                        k3.a_2(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else null
                } else {
                    command = null
                }
                if (command != null) {
                    // Text is only applied when editing is allowed; otherwise the command is
                    // dropped and the event is reported as not handled.
                    if (editable) {
                        handler.a(n6.i_2.B0(command))
                        buffer.a = null
                    } else {
                        handled = false
                    }
                } else if (l2.d_2.c(event) == 2) {
                    val keyCommand = handler.j.a(event)
                    // A command whose a flag is set needs the editable state; commands without
                    // that flag also run on read-only content.
                    if (keyCommand != null && (!keyCommand.a || editable)) {
                        // result starts as true and is passed into the edit; its value afterwards
                        // becomes the returned handled flag.
                        val result = kotlin.jvm.internal.v_2()
                        result.a = true
                        val edit = a0.j_2(keyCommand, handler, result, 27)
                        val value = handler.c
                        // The edit state is built from the current value before the edit runs, so
                        // the comparison below can detect a change.
                        val editState = x0.j0_2(value, handler.g, handler.a.d(), buffer)
                        edit.invoke(editState)
                        // handler.k is called only if the edit changed f against value.b or g
                        // against value.a, so an edit that changes nothing sends no update.
                        if (!e3.m0_2.b(editState.f, value.b) || editState.g != value.a) {
                            handler.k.invoke(k3.v_2.a(value, editState.g, editState.f, 4))
                        }
                        handler.h?.e = true
                        handled = result.a
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                handled
            }
            11 -> (receiver as ValueStore).getValue(x as String)
            12 -> {
                val purchasesError = x as kj.z1_2
                val callback = (receiver as nj.i_2).i()
                // If no callback is registered, the error is dropped without notice.
                if (callback != null) { callback.b(purchasesError); }
                Unit
            }
            // Any boxed Number is accepted and truncated to Int before the scroll query.
            13 -> (receiver as ScrollContainer).canScrollHorizontally((x as Number).toInt())
            14 -> (receiver as ScrollContainer).canScrollVertically((x as Number).toInt())
            15 -> (receiver as ValueStore).getValue(x as String)
            16 -> { (receiver as ScrollContainer).setEnabledState(x as Boolean); Unit }
            17 -> {
                val position = (x as z1.b_2).a
                val handler = receiver as s0.g_2
                // If the lookup finds no target, nothing is launched.
                val target = t2.k_2.h(handler, t0.f_2.a) as t0.e_2?
                if (target != null) {
                    val callback = s0.f_2(handler, position)
                    hp.f0_2.C(handler.A0(), null, a0.v2(handler, position, target, callback, null), 3)
                }
                Unit
            }
            18 -> { (receiver as o0.a_2).b.a(x as vo.c_2); Unit }
            19 -> { (receiver as PaywallView).selectPage((x as Number).toInt()); Unit }
            20 -> { (receiver as PaywallView).applyTextState(x as TextState); Unit }
            21 -> {
                val bytes = x as ByteArray
                // Both parse failures are logged and give null, so a bad blob makes this kind
                // return null instead of throwing.
                val json = try {
                    xp.n_2.j(kj.g0_2.a.d(ep.w_2.R(bytes)))
                } catch (e: sp.e_2) {
                    wj.c0_2.a.e("[Purchases] - ERROR", "Failed to parse the audiences blob as JSON.", e); null
                } catch (e: IllegalArgumentException) {
                    wj.c0_2.a.e("[Purchases] - ERROR", "The audiences blob is not a JSON object.", e); null
                }
                // Each entry is decoded on its own. For a blob with three entries and one
                // malformed, the bad one is logged and skipped, and the other two name-to-audience
                // pairs remain.
                json?.entries?.mapNotNull { (name, element) ->
                    try {
                        kj.g0_2.a.a(app.audiences.Audience.serializer(), element).let { name to it }
                    } catch (e: sp.e_2) {
                        wj.c0_2.a.e("[Purchases] - ERROR", a0.x1_2.x("Ignoring audience '", name, "' in the audiences blob: it could not be parsed."), e)
                        null
                    }
                }?.let { io.y_2.c0(it) }
            }
            22 -> { (receiver as xk.e_2).d(x); Unit }
            23 -> {
                val billingResult = x as BillingResult
                val source = receiver as xk.e_2
                // The text is the source's c() result, then " - ", then the formatted
                // BillingResult. The same text is used for the log line and for the error.
                val s = source.c() + " - " + sq.b_2.L(billingResult)
                val event = wj.z_2.GOOGLE_ERROR
                val message = bl.p_2(event, s, 10)
                // The event is fixed, so every call takes the same branch of this switch.
                when (wj.b0_2.`$SwitchMap$wj$z_2`[event.ordinal]) {
                    // Branches that log below error level do so only when the threshold wj.l.a
                    // compares at or below that level. Branches that log at error level always
                    // log. The message lambda is invoked only when a line is written.
                    1 -> { val level = kj.m0_2.DEBUG; val logger = wj.c0_2.a; if (wj.l.a.compareTo(level) <= 0) logger.d(i5.a_2.q(level, StringBuilder("[Purchases] - ")), message.invoke() as String) }
                    2 -> { wj.c0_2.a.e("[Purchases] - ERROR", message.invoke() as String, null) }
                    3 -> { val level = kj.m0_2.WARN; val logger = wj.c0_2.a; if (wj.l.a.compareTo(level) <= 0) logger.w(i5.a_2.q(level, StringBuilder("[Purchases] - ")), message.invoke() as String) }
                    4 -> { val level = kj.m0_2.INFO; val logger = wj.c0_2.a; if (wj.l.a.compareTo(level) <= 0) logger.g(i5.a_2.q(level, StringBuilder("[Purchases] - ")), message.invoke() as String) }
                    5 -> { val level = kj.m0_2.DEBUG; val logger = wj.c0_2.a; if (wj.l.a.compareTo(level) <= 0) logger.d(i5.a_2.q(level, StringBuilder("[Purchases] - ")), message.invoke() as String) }
                    6 -> { wj.c0_2.a.e("[Purchases] - ERROR", message.invoke() as String, null) }
                    7 -> { val level = kj.m0_2.INFO; val logger = wj.c0_2.a; if (wj.l.a.compareTo(level) <= 0) logger.g(i5.a_2.q(level, StringBuilder("[Purchases] - ")), message.invoke() as String) }
                    8 -> { val level = kj.m0_2.DEBUG; val logger = wj.c0_2.a; if (wj.l.a.compareTo(level) <= 0) logger.d(i5.a_2.q(level, StringBuilder("[Purchases] - ")), message.invoke() as String) }
                    9 -> { val level = kj.m0_2.DEBUG; val logger = wj.c0_2.a; if (wj.l.a.compareTo(level) <= 0) logger.d(i5.a_2.q(level, StringBuilder("[Purchases] - ")), message.invoke() as String) }
                    10 -> { val level = kj.m0_2.WARN; val logger = wj.c0_2.a; if (wj.l.a.compareTo(level) <= 0) logger.w(i5.a_2.q(level, StringBuilder("[Purchases] - ")), message.invoke() as String) }
                    11 -> { val level = kj.m0_2.WARN; val logger = wj.c0_2.a; if (wj.l.a.compareTo(level) <= 0) logger.w(i5.a_2.q(level, StringBuilder("[Purchases] - ")), message.invoke() as String) }
                    12 -> { wj.c0_2.a.e("[Purchases] - ERROR", message.invoke() as String, null) }
                    13 -> { val level = kj.m0_2.WARN; val logger = wj.c0_2.a; if (wj.l.a.compareTo(level) <= 0) logger.w(i5.a_2.q(level, StringBuilder("[Purchases] - ")), message.invoke() as String) }
                    14 -> { wj.c0_2.a.e("[Purchases] - ERROR", message.invoke() as String, null) }
                    else -> throw androidx.fragment.app.g0_2(0)
                }
                val callback = source.b
                // The error is built from the response code and the same text, passed to
                // wj.c0_2.g, and only then handed to the callback.
                val error = te.b_2.h(billingResult.responseCode, s)
                wj.c0_2.g(error)
                callback.invoke(error)
                Unit
            }
            24 -> {
                val dragState = x as DragState
                val session = receiver as OverlaySession
                val target = dragState.target
                // A drag counts only when it targets nothing or this session's web view, and the
                // session is ready, not released, not paused and rendering natively.
                if ((target == null || target === session.webView)
                    && !session.released && !session.paused && session.ready
                    && session.renderer == "native"
                ) {
                    val requested = session.requestedRenderer
                    // The requested renderer must be unset or native, the mode must be VIEW, a
                    // container must exist and no cover may already be active.
                    if ((requested == null || requested == "native")
                        && session.mode == RenderMode.VIEW
                        && session.container != null && !session.covered
                    ) {
                        val pendingId = session.pendingId
                        // A pending element id is required; it must be one of the known ids and
                        // not already in the middle of being covered.
                        if (pendingId != null && session.elementIds.contains(pendingId) && !session.coverManager.isCovering(pendingId)) {
                            val touchConfig = session.touchConfig
                            val viewport = touchConfig?.optJSONObject("viewport")
                            if (touchConfig != null && viewport != null) {
                                val loc = IntArray(2)
                                session.webView.getLocationOnScreen(loc)
                                val density = session.density
                                // Screen pixels are converted to web-view units. With the view at
                                // screen x=100, a drag at x=300 and density 2, sx is 100.
                                val sx = (dragState.x - loc[0]) / density
                                val sy = (dragState.y - loc[1]) / density
                                // Only touches inside the web view and inside the native viewport count.
                                if (!(sx < 0f) && !(sy < 0f)
                                    && !(sx >= session.webView.width / session.density)
                                    && !(sy >= session.webView.height / session.density)
                                    && sx.toDouble() >= viewport.optDouble("x")
                                    && sy.toDouble() >= viewport.optDouble("y")
                                    && sx.toDouble() < viewport.optDouble("width") + viewport.optDouble("x")
                                    && sy.toDouble() < viewport.optDouble("height") + viewport.optDouble("y")
                                ) {
                                    // The larger movement decides the axis, and a tie counts as
                                    // horizontal because the test is strict.
                                    val isVertical = abs(dragState.dy) > abs(dragState.dx)
                                    val delta = if (isVertical) dragState.dy else dragState.dx
                                    val min = touchConfig.optDouble(if (isVertical) "offsetY" else "offsetX")
                                    // max is the range minus the offset. An offsetY of 50 with a
                                    // rangeY of 200 gives min 50 and max 150.
                                    val max = touchConfig.optDouble(if (isVertical) "rangeY" else "rangeX") - min
                                    // org.json's optDouble returns NaN for a missing key. The
                                    // finiteness test fails for NaN and infinity, so missing
                                    // config rejects the drag. A positive delta also needs min
                                    // above 0, a negative delta needs max above 0, and a zero
                                    // delta passes both checks.
                                    if (abs(min) <= Double.MAX_VALUE && abs(max) <= Double.MAX_VALUE
                                        && !(min < 0.0) && !(max < 0.0)
                                        && (!(delta > 0f) || !(min <= 0.0))
                                        && (!(delta < 0f) || !(max <= 0.0))
                                    ) {
                                        val candidates = session.nativeViews[pendingId]
                                        if (candidates != null) {
                                            val visible = session.visibleViews()
                                            // An empty candidate map gets past the earlier checks
                                            // but covers nothing.
                                            if (candidates.isNotEmpty()) {
                                                // Every candidate must be the same instance as the
                                                // visible view with that id, shown and not waiting
                                                // for layout; otherwise invoke returns at once.
                                                val canElect = candidates.all { (id, widget) ->
                                                    visible[id] === widget && widget.isShown && !widget.isLayoutRequested }
                                                if (!canElect) return Unit
                                                if (session.canDraw() && NativeUISession.isUntransformed(session.webView)) {
                                                    if (!candidates.values.all { NativeUISession.isUntransformed(it) }) return Unit
                                                    // Each candidate's size must be within 0.1 of the
                                                    // bounds recorded for it. A missing record fails the
                                                    // check.
                                                    val sizesMatch = candidates.all { (id, widget) ->
                                                        val rect = session.elementBounds[pendingId]?.get(id)?.rect
                                                        rect != null && !(abs(rect.width() - widget.width) >= 0.1f) && !(abs(rect.height() - widget.height) >= 0.1f)
                                                    }
                                                    if (!sizesMatch) return Unit
                                                    val loc2 = IntArray(2)
                                                    // When the drag has no target, a touch that lands
                                                    // inside any candidate's screen rectangle stops the
                                                    // cover.
                                                    if (dragState.target == null) {
                                                        val hitsNativeView = candidates.values.any {
                                                            it.getLocationOnScreen(loc2)
                                                            dragState.x >= loc2[0] && dragState.x < it.width + loc2[0]
                                                                && dragState.y >= loc2[1] && dragState.y < it.height + loc2[1]
                                                        }
                                                        if (hitsNativeView) return Unit
                                                    }
                                                    // The covered flag and id are set only if cover
                                                    // reports success, and they are set before the JSON
                                                    // event with active true and precovered equal to the
                                                    // id is dispatched.
                                                    val delivered = session.coverManager.cover(pendingId, session.owner, session.webView, io.o_2.y1(candidates.values))
                                                    if (delivered) {
                                                        session.covered = true; session.coveredId = pendingId
                                                        session.dispatch(null, null, JSONObject().put("active", true).put("precovered", pendingId))
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Unit
            }
            else -> {
                // Gaining focus only calls X0. Losing focus launches work for stored handles when
                // q is set, then always clears the registry, nulls G and calls Y0.
                val focused = x as Boolean
                val node = receiver as y.g_2
                val registry = node.E
                if (focused) node.X0()
                else {
                    if (node.q != null) {
                        val handles = registry.c
                        val metadata = registry.a
                        // With fewer than two metadata words, lastGroup is negative and the walk
                        // is skipped.
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            // Walks the occupied slots, eight control bytes per group.
                            while (true) {
                                var word = metadata[group]
                                // A group that fails this test is skipped whole, without reading
                                // its slots.
                                if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                    // Earlier groups give 8 slots; at the last group the
                                    // expression gives 7. For example, group 2 with lastGroup 2
                                    // gives inv(0) = -1, ushr 31 gives 1, so 8 - 1 = 7.
                                    val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (j in 0 until slots) {
                                        // A low byte below 128 selects the slot; shifting right by
                                        // 8 brings the next slot's byte down.
                                        if ((word and 0xFFL) < 128L) {
                                            // The handle index is group * 8 + j, so group 1, slot
                                            // 3 reads index 11.
                                            val handle = handles[(group shl 3) + j] as c0.l
                                            hp.f0_2.C(node.A0(), null, y.e_2(node, handle, null, 0), 3)
                                        }
                                        word = word shr 8
                                    }
                                    // Only the shortened last group reads fewer than 8 slots, so
                                    // the walk ends after it.
                                    if (slots != 8) break
                                }
                                if (group == lastGroup) break
                                group++
                            }
                        }
                        node.G?.let {
                            // G is launched with a last argument of 1, while registry handles use
                            // 0.
                            hp.f0_2.C(node.A0(), null, y.e_2(node, it, null, 1), 3)
                        }
                    }
                    // The registry is cleared only after its handles have been read and launched
                    // above.
                    registry.a()
                    node.G = null
                    node.Y0()
                }
                Unit
            }
        }
    }
}
