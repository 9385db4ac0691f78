/*
 * Groups eighteen three-argument callbacks in one class: ids 0 to 16 each select a branch inside
 * invoke, and any other id falls to the last one. The two constructor values are captured inputs,
 * and the three call arguments are cast to whatever types that branch expects. Ten branches take a
 * composer as p2. Two layout branches return scope.v, one branch returns a Float bound, one
 * returns a modifier, and the rest return ho.b0_2.a. Several branches read a slot with
 * composer.L(), compare it with the sentinel d1.m_2.a and, on a match or a reported key change,
 * build a value and pass it to composer.i0, so each read stays paired with the write that follows
 * it.
 */
package app.badge

import app.coroutine.c3_2
import androidx.compose.foundation.layout.LayoutOrientation
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.google.android.gms.ads.AdValue
import app.remoteconfig.c1_2
import app.remoteconfig.t2_2
import app.codec.n0_2
import app.purchases.s0_2
import app.dradenex.components.n3_2
import app.dispatch.a2_2
import app.dispatch.z1_2
import app.paywall4.f1_2
import n2.j0_2
import org.json.JSONObject
import purchase.model.l0_2
import app.markdown.q0_2
import r2.h1_2
import r2.t0_2
import r2.w0_2
import u2.j1_2
import app.iap.k1_2
import app.iap.s1_2
import z0.k3_2
import z0.r3_2
import z0.s3_2
import z0.x1_2

class ComposeLambda2(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : vo.f_2 {

    /**
     * Every cast is unchecked, so an id paired with arguments of other types throws
     * ClassCastException before any work is done.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (id) {
            0 -> {
                // Measures the child with constraints.a and reports the placeable's own width and
                // height to scope.v, leaving positioning to the a0.j_2 value built from placeable,
                // direction and fraction. Because fraction is cast to Float?, a null capture is
                // accepted.
                val direction = first as n3_2
                val fraction = second as Float?
                val scope = p1 as w0_2
                val measurable = p2 as t0_2
                val constraints = p3 as r3.a_2
                val placeable: h1_2 = measurable.K(constraints.a)
                val width = placeable.a
                val height = placeable.b
                val placement = a0.j_2(placeable, direction, fraction, 9)
                return scope.v(width, height, io.u_2.a, placement)
            }
            1 -> {
                // Returns either lowerBound unchanged or upperBound, choosing from the fling
                // velocity and the current fractional offset. The p2 argument is reassigned only
                // to carry that choice out.
                val state: i0.d0_2 = first as i0.c_2
                val layoutDirection = second as r3.m_2
                val velocity = p1 as Float
                var lowerBound = p2 as Float
                val upperBound = p3 as Float
                var forward = te.b_2.L(state, velocity)
                val orientation = state.k().e
                val vertical = LayoutOrientation.Vertical
                // 0: fling below the velocity threshold, 1: positive fling, 2: negative fling
                var direction = 0
                // For a non-vertical orientation with a layout direction other than Ltr, forward
                // is inverted, so the same velocity sign counts as the opposite sense.
                if (orientation != vertical && layoutDirection != r3.m_2.Ltr) {
                    forward = !forward
                }
                val pageCount = state.k().b
                val offset: Float
                // Guards the division so that a zero count gives offset 0 instead of a NaN or
                // infinite quotient.
                if (pageCount == 0) {
                    offset = 0.0f
                } else {
                    offset = te.b_2.v(state) / pageCount
                }
                // Because toInt truncates toward zero, fractional keeps the sign of offset: 3.7
                // gives about 0.7 and -2.7 gives about -0.7. Math.abs below then compares only the
                // magnitude.
                val fractional = offset - offset.toInt()
                val density = state.n
                // The negated comparison also sends a NaN velocity into the fling branch, where it
                // selects 2 because NaN > 0 is false.
                if (!(Math.abs(velocity) < density.n0(b0.k_2.a))) {
                    if (velocity > 0.0f) {
                        direction = 1
                    } else {
                        direction = 2
                    }
                }
                if (direction == 0) {
                    // With no fling, upperBound is taken in three cases: when forward and
                    // |fractional| exceeds 0.5; otherwise, when not forward and |offset| reaches
                    // min(n0(i0.h0_2.a), m()/2)/m(); otherwise, when |lowerBound| is at least
                    // |upperBound|. For that last test, lower -100 with upper 40 returns 40, and
                    // lower -30 with upper 40 keeps -30.
                    if (if (Math.abs(fractional) > 0.5f) forward
                        else if (Math.abs(offset) >= Math.abs(Math.min(state.n.n0(i0.h0_2.a), state.m() / 2.0f) / state.m())) !forward
                        else !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                        lowerBound = upperBound
                    }
                } else if (direction != 1) {
                    if (direction != 2) {
                        lowerBound = 0.0f
                    }
                } else {
                    lowerBound = upperBound
                }
                return lowerBound
            }
            2 -> {
                val item = first as bn.v_2
                val style = second as bn.o_2
                val composer = p2 as d1.i0_2
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    jn.a_2.E(item, style, composer, 0)
                } else {
                    composer.R()
                }
                return ho.b0_2.a
            }
            3 -> {
                // Calls qm.f_2.s with no composer.O gate and no composer.R fallback, unlike the
                // neighbouring branches, and never reads p3.
                val paywall = first as an.p_2
                val style = second as bn.o_2
                val composer = p2 as d1.i0_2
                qm.f_2.s(paywall, style, composer, 0, 0)
                return ho.b0_2.a
            }
            4 -> {
                val footer = first as kj.u_2
                val interactionSource = second as c0.j_2
                val composer = p2 as d1.i0_2
                // Between X(-102778667) and the closing p(false), four slots are read in a fixed
                // order. scope and holder are built only when their slot holds the sentinel.
                // effect is rebuilt when composer.f(interactionSource) is true. handler is rebuilt
                // when scope, interactionSource or currentFooter is reported as changed.
                composer.X(-102778667)
                var scopeValue = composer.L()
                val empty: d1.e_2 = d1.m_2.a
                if (scopeValue === empty) {
                    scopeValue = d1.h_2.n(composer)
                    composer.i0(scopeValue)
                }
                val scope = scopeValue as hp.c0_2
                var holderValue = composer.L()
                if (holderValue === empty) {
                    holderValue = d1.h_2.w(null)
                    composer.i0(holderValue)
                }
                val holder = holderValue as c1_2
                val currentFooter: c1_2 = d1.h_2.B(footer, composer)
                val sourceChanged = composer.f(interactionSource)
                var effect = composer.L()
                if (sourceChanged || effect === empty) {
                    effect = i3.v_2(21, holder, interactionSource)
                    composer.i0(effect)
                }
                // The same holder instance goes both into the i3.v_2 effect and into the f1_2
                // handler, so the two work on one shared c1_2 across passes.
                d1.h_2.d(interactionSource, effect as vo.c_2, composer)
                val modifier = t1.o_2.a
                val inputChanged = composer.h(scope) or composer.f(interactionSource) or composer.f(currentFooter)
                var handler = composer.L()
                if (inputChanged || handler === empty) {
                    handler = f1_2(scope, holder, interactionSource, currentFooter)
                    composer.i0(handler)
                }
                val result: t1.r_2 = j0_2.a(modifier, interactionSource, handler as PointerInputEventHandler)
                composer.p(false)
                return result
            }
            5 -> {
                // Completes every callback waiting on key. The list is removed from requests.b
                // while holding the requests lock, so a second completion for the same key finds
                // null and calls nothing. The callbacks themselves run after the lock is released.
                val requests = first as ke.j_2
                val key = second as List<*>
                val error = p1 as z1_2?
                val body = p3 as JSONObject
                val callbacks = synchronized(requests) {
                    (requests.b as LinkedHashMap<Any?, Any?>).remove(key) as List<*>?
                }
                if (callbacks != null) {
                    for (element in callbacks) {
                        val callback = element as ho.k_2
                        val onSuccess = callback.a as vo.c_2
                        val onError = callback.b as vo.c_2
                        // A non-null error takes precedence: each callback gets onError(error) and
                        // body is ignored. p2 is never read.
                        if (error != null) {
                            onError.invoke(error)
                            continue
                        }
                        onSuccess.invoke(body)
                    }
                }
                return ho.b0_2.a
            }
            6 -> {
                val text = first as Spannable
                val resolver = second as g0.g_2
                val span = p1 as e3.f0_2
                val start = p2 as Int
                val end = p3 as Int
                // The lookup falls back to i3.h0_2.h for a null weight, 0 for a null style and
                // 65535 for a null synthesis.
                val family = span.f
                val weightValue = span.c
                val weight = if (weightValue == null) i3.h0_2.h else weightValue
                val styleValue = span.d
                val style = if (styleValue != null) styleValue.a else 0
                val synthesisValue = span.e
                val synthesis = if (synthesisValue != null) synthesisValue.a else 65535
                val typefaceState = resolver.b as n3.c_2
                val result: i3.t0_2 = (typefaceState.e as i3.w_2).b(family, weight, style, synthesis)
                val typeface: Typeface
                // An s0_2 result supplies its typeface directly. Any other result replaces
                // typefaceState.j with a new k.e0_2 built from that result and the previous value,
                // and its d field becomes the typeface.
                if (result !is s0_2) {
                    val previous = typefaceState.j
                    val holder = k.e0_2(result, previous)
                    typefaceState.j = holder
                    typeface = holder.d as Typeface
                } else {
                    typeface = result.a as Typeface
                }
                text.setSpan(h3.b_2(typeface, 1), start, end, 33)
                return ho.b0_2.a
            }
            7 -> {
                // Passes one event to tracker.b: the name appOpenAdImpression and a vc.b_2 value
                // built from the AdValue, unit id, network name and impression id.
                val adUnitId = first as String
                val tracker = second as pc.b_2
                val adValue = p1 as AdValue
                val networkName = p2 as String
                val impressionId = p3 as String
                tracker.b("appOpenAdImpression", vc.b_2(adValue, adUnitId, networkName, impressionId))
                return ho.b0_2.a
            }
            8 -> {
                val style = first as bn.o_2
                val alpha = second as t2_2<*>
                val item = p1 as bn.v_2
                val composer = p2 as d1.i0_2
                var changed = p3 as Int
                // When bits 1 and 2 of changed are both clear, one of them is set from
                // composer.f(item): 4 on true, 2 on false. The composer.O test below reads the
                // updated value.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(item)) 4 else 2)
                }
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    val content = item.b
                    val title = content.c
                    val subtitle = content.d
                    val description = content.e
                    val image: q0_2 = te.b_2.E(item)
                    val color = style.f
                    val textStyle: n0_2 = (composer.j(s3_2.a) as r3_2).h
                    val weight = i3.h0_2.j
                    // alpha.value is read on each pass and converted through Number, so any
                    // numeric state value works as the alpha argument.
                    val modifier: t1.r_2 = x1.g_2.a(
                        e0.c_2.u(t1.o_2.a, 0.0f, tl.j0_2.b * 2 / 3, 1),
                        (alpha.value as Number).toFloat()
                    )
                    qm.f_2.p(title, subtitle, description, image, color, textStyle, weight, q3.k_2(3), false, modifier, composer, 102236160, 0)
                } else {
                    composer.R()
                }
                return ho.b0_2.a
            }
            9 -> {
                val onSuccess = first as rl.b_2
                val onError = second as rl.c_2
                val error = p1 as z1_2?
                val responseCode = p2 as Int
                val body = p3 as JSONObject
                // On error, attributesSynced is true for any code from 200 to 499 except 404. For
                // example, 302 gives true, 404 false, 422 true and 500 false.
                if (error != null) {
                    val attributesSynced = 200 <= responseCode && responseCode < 400
                            || responseCode >= 200 && responseCode < 500 && responseCode != 404
                    val emptyErrors: List<*> = io.t_2.a
                    // Only InvalidSubscriberAttributesError has its body parsed with fg.b_2.z.
                    // Every other error reports the shared list io.t_2.a.
                    val attributeErrors: List<*> = if (error.a == a2_2.InvalidSubscriberAttributesError) fg.b_2.z(body) else emptyErrors
                    onError.invoke(error, attributesSynced, attributeErrors)
                } else {
                    onSuccess.invoke()
                }
                return ho.b0_2.a
            }
            10 -> {
                val state = first as tl.b0_2
                val viewModel = second as an.v_2
                val composer = p2 as d1.i0_2
                // onClose is a function reference to viewModel's closePaywall. It is rebuilt only
                // when composer.f(viewModel) is true or the slot still holds the sentinel, so the
                // same reference object reaches tl.v_2.f while viewModel stays unchanged.
                val layout = state.f
                val visible = state.b
                val viewModelChanged = composer.f(viewModel)
                var onClose = composer.L()
                if (viewModelChanged || onClose === d1.m_2.a) {
                    val reference = tl.k_2(
                        0, viewModel, an.v_2::class.java, "closePaywall",
                        "closePaywall(Lcom/revenuecat/purchases/ui/revenuecatui/activity/PaywallResult;Lcom/revenuecat/purchases/ui/revenuecatui/PaywallDismissReason;)V",
                        0, 0
                    )
                    composer.i0(reference)
                    onClose = reference
                }
                tl.v_2.f(layout, visible, onClose as vo.a_2, composer, 0)
                return ho.b0_2.a
            }
            11 -> {
                val onDismiss = first as s0.i_2
                val paywallState = second as vl.c0_2
                val outcome = p2 as ul.k_2?
                val reason = p3 as tl.u_2
                // A null outcome, or one of another type, makes the safe cast yield null and
                // leaves paywallState.h untouched. onDismiss always runs and receives true only
                // for NAVIGATED_BACK.
                val completed = outcome as? ul.h_2
                if (completed != null) {
                    paywallState.h = completed.a
                }
                onDismiss.invoke(reason == tl.u_2.NAVIGATED_BACK)
                return ho.b0_2.a
            }
            12 -> {
                val role = first as s1_2
                val animation = second as sd.a_2
                val scope = p1 as w0_2
                val measurable = p2 as t0_2
                val constraints = p3 as r3.a_2
                // progress is read from the animation on each pass and mapped by role. With 0.3,
                // ENTERING passes 0.3, LEAVING passes 0.7 and STABLE passes 1.0. The when
                // expression must cover every s1_2 value to compile.
                var progress = ((animation.c as w.c_2).d() as Number).toFloat()
                progress = when (role) {
                    s1_2.ENTERING -> progress
                    s1_2.LEAVING -> 1.0f - progress
                    s1_2.STABLE -> 1.0f
                }
                val placeable: h1_2 = measurable.K(constraints.a)
                val width = placeable.a
                val height = placeable.b
                val placement = w.f1_2(progress, placeable)
                return scope.v(width, height, io.u_2.a, placement)
            }
            13 -> {
                val pages = first as List<*>
                val content = second as n1.d_2
                val boxScope = p1 as e0.v_2
                val composer = p2 as d1.i0_2
                var changed = p3 as Int
                val density = boxScope.a
                val constraints = boxScope.b
                // Applies the same changed update as the branch for id 8, keyed on boxScope
                // instead of item.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(boxScope)) 4 else 2)
                }
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    // When r3.a_2.d and r3.a_2.c both hold, the size comes from boxScope.b() and
                    // the constraints. Otherwise, width falls back to r3.h_2.b(windowSize) when d
                    // fails and height to r3.h_2.a(windowSize) when c fails. Each path closes
                    // every X group it opens with p(false).
                    val hasBoundedWidth = r3.a_2.d(constraints)
                    var height = Float.POSITIVE_INFINITY
                    val size: Long
                    if (hasBoundedWidth && r3.a_2.c(constraints)) {
                        composer.X(-848704026)
                        composer.p(false)
                        size = em.c_2.a(boxScope.b(), if (r3.a_2.c(constraints)) density.h0(r3.a_2.g(constraints)) else height)
                    } else {
                        composer.X(-848640259)
                        composer.X(-572770119)
                        val windowSize = (composer.j(j1_2.h) as r3.c_2).n(n6.i_2.V0(a.a_2.m(composer)))
                        composer.p(false)
                        val width = if (r3.a_2.d(constraints)) boxScope.b() else r3.h_2.b(windowSize)
                        if (r3.a_2.c(constraints)) {
                            if (r3.a_2.c(constraints)) {
                                height = density.h0(r3.a_2.g(constraints))
                            }
                        } else {
                            height = r3.h_2.a(windowSize)
                        }
                        size = em.c_2.a(width, height)
                        composer.p(false)
                    }
                    val sizeClass: s9.c_2 = a.a_2.l(composer).a.a()
                    val windowSizeClass: k1_2 = wl.j1_2.a(sizeClass)
                    // Every page receives the same size and window size class in its t and w
                    // values before the effect and content.invoke run. An element that is not
                    // an.o_2 throws.
                    for (element in pages) {
                        val page = element as an.o_2
                        val pageSize = r3.h_2(size)
                        page.t.value = pageSize
                        page.w.value = windowSizeClass
                    }
                    val boxedSize = r3.h_2(size)
                    // effect is rebuilt when pages or size is reported as changed, then handed to
                    // d1.h_2.g together with the boxed size and the size class.
                    val keysChanged = composer.h(pages) or composer.e(size)
                    var effect = composer.L()
                    if (keysChanged || effect === d1.m_2.a) {
                        effect = c3_2(pages, size, null)
                        composer.i0(effect)
                    }
                    d1.h_2.g(boxedSize, windowSizeClass, pages, effect as vo.e_2, composer)
                    content.invoke(composer, 0)
                } else {
                    composer.R()
                }
                return ho.b0_2.a
            }
            14 -> {
                val target = first as vo.a_2
                val modifierFactory = second as vo.c_2
                val composer = p2 as d1.i0_2
                // targetState and the w.c_2 animatable are created only when their slots hold the
                // sentinel, and the animatable starts from the target's current z1.b_2 value. The
                // effect is keyed on the constant ho.b0_2.a and rebuilt only when the animatable
                // changes. The provider passed to modifierFactory is rebuilt when animatable.c
                // changes.
                composer.X(759876635)
                var stateValue = composer.L()
                val empty: d1.e_2 = d1.m_2.a
                if (stateValue === empty) {
                    stateValue = d1.h_2.q(target)
                    composer.i0(stateValue)
                }
                val targetState = stateValue as t2_2<*>
                var animatableValue = composer.L()
                if (animatableValue === empty) {
                    val current = (targetState.value as z1.b_2).a
                    val initial = z1.b_2(current)
                    val converter: w.k1_2 = x0.d0_2.b
                    val threshold = x0.d0_2.c
                    val visibilityThreshold = z1.b_2(threshold)
                    animatableValue = w.c_2(initial, converter, visibilityThreshold, 8)
                    composer.i0(animatableValue)
                }
                val animatable = animatableValue as w.c_2
                val key = ho.b0_2.a
                val animatableChanged = composer.h(animatable)
                var effect = composer.L()
                if (animatableChanged || effect === empty) {
                    effect = rm.r_2(targetState, animatable, null, 8)
                    composer.i0(effect)
                }
                d1.h_2.f(composer, key, effect as vo.e_2)
                val animationState: w.k_2 = animatable.c
                val stateChanged = composer.f(animationState)
                var provider = composer.L()
                if (stateChanged || provider === empty) {
                    provider = b1.k_2(animationState, 2)
                    composer.i0(provider)
                }
                val result = modifierFactory.invoke(provider as vo.a_2) as t1.r_2
                composer.p(false)
                return result
            }
            15 -> {
                val builder = first as vo.c_2
                val state = second as z.c_2
                val composer = p2 as d1.i0_2
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // The z.e_2 scope object is kept across passes, so its list a is cleared
                    // before builder refills it. Without the clear, entries from earlier passes
                    // would still be present when scope.a(state, composer, 0) runs.
                    var scopeValue = composer.L()
                    if (scopeValue === d1.m_2.a) {
                        scopeValue = z.e_2()
                        composer.i0(scopeValue)
                    }
                    val scope = scopeValue as z.e_2
                    scope.a.clear()
                    builder.invoke(scope)
                    scope.a(state, composer, 0)
                } else {
                    composer.R()
                }
                return ho.b0_2.a
            }
            16 -> {
                val pendingKey = first as String
                val option = second as qk.r_2
                val composer = p2 as d1.i0_2
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // Calls x1_2.a for the option whose key equals pendingKey, and k3_2.b with
                    // option.b for every other option. Each path opens its own X group and closes
                    // it.
                    if (pendingKey == option.a) {
                        composer.X(-736895647)
                        x1_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                        composer.p(false)
                    } else {
                        composer.X(-736823510)
                        k3_2.b(option.b, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                262142)
                        composer.p(false)
                    }
                } else {
                    composer.R()
                }
                return ho.b0_2.a
            }
            else -> {
                // Handles every id outside 0 to 16. The header text comes from localization. A
                // null color falls back to the o field of the value read with
                // composer.j(z0.y_2.a), and each path closes its own X group.
                val localization = first as l0_2
                val color = second as a2.x_2?
                val composer = p2 as d1.i0_2
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val header = localization.a(qk.h0_2.VIRTUAL_CURRENCY_BALANCES_SCREEN_HEADER)
                    val textStyle: n0_2 = (composer.j(s3_2.a) as r3_2).f
                    val textColor: Long
                    if (color == null) {
                        composer.X(679153054)
                        textColor = (composer.j(z0.y_2.a) as z0.x_2).o
                        composer.p(false)
                    } else {
                        composer.X(679151845)
                        composer.p(false)
                        textColor = color.a
                    }
                    k3_2.b(header, e0.c_2.v(t1.o_2.a, 0.0f, 0.0f, 0.0f, 16f, 7), textColor, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, null, textStyle, composer, 48, 0, 131064)
                } else {
                    composer.R()
                }
                return ho.b0_2.a
            }
        }
    }
}
