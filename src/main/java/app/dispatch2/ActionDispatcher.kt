/*
 * Runs one of many small actions, chosen by caseIndex, on two untyped arguments that each case
 * casts to the types it needs. Because the class is itself a no-argument function, an instance can
 * be passed as a () -> Any? callback and run later. The cases resolve a result sink from a
 * callback state, wire paywall listeners and checkpoint holders, settle a pending checkpoint after
 * a purchases error, and compute a text magnifier centre, button alpha, view snapshots and name
 * maps for serial descriptors. If the index and arguments do not match, the cast fails with
 * ClassCastException inside invoke, not at construction.
 */
package app.dispatch2

import android.view.View
import app.billing2.CallbackDispatcher
import app.callbacks.CallbackLambda
import app.listeners.DefaultState
import app.listeners.State
import app.callbacks2.EmailResult
import app.callbacks2.ErrorResult
import app.codec.ImageSource
import app.checkpoint.ActionEvent
import paywall.CheckpointError
import app.checkpoint.CheckpointFailure
import paywall.CheckpointSession
import app.checkpoint.CheckpointStatus
import app.checkpoint.DefaultHolder
import app.checkpoint.ErrorKinds
import paywall.PaywallController
import app.checkpoint.PaywallCoordinator
import app.common.OfferingViewModel
import app.common.ResultUtils
import app.continuation.ContinuationHolder
import app.render.DispatchLambda
import app.events.ScreenEvent
import app.ids.IdField
import app.messages.UserMessage
import app.callbacks2.ButtonState
import app.callbacks2.OfferingProvider
import app.callbacks2.PaywallView
import app.callbacks2.PaywallViewModel
import app.paywall.ViewModelAction
import app.promise.ResultSink
import app.dispatch.CheckpointRequest
import app.dispatch.CustomerInfo
import billing.FetchPolicy
import app.dispatch.PurchasesError
import app.session.SessionEvent
import app.snapshot.CaptureRequest
import app.snapshot.InteractionCleanup
import app.snapshot.NativeUISession
import app.snapshot.ViewCopy
import app.snapshot.ViewSnapshotter
import app.screen.ButtonStyle
import app.styles.ScreenHolder
import app.utils.CallbackUtils
import app.iap.ErrorMapper
import app.values.ValueCallback
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * The three fields are fixed at construction, so every call to invoke reruns the same case and
 * keeps no state of its own between calls; only the cases' own arguments are changed.
 */
class ActionDispatcher(
    @JvmField val caseIndex: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any caseIndex outside 0 to 25 falls through to the else branch, which expects a
        // one-argument function and a UserMessage.
        return when (caseIndex) {
            0 -> {
                val dispatcher = primary as CallbackDispatcher
                val result = secondary as State
                // The target is cast to ResultSink only in the non-image branches; an image result
                // never touches it as a sink.
                val target = dispatcher.target as IdField
                // This when has no else branch, so a State that matches none of the four tests
                // leaves the sink unresolved, and the case still returns Unit.
                when {
                    // Image results are not resolved here. They are posted through CallbackUtils
                    // with a case 18 DispatchLambda that carries the target and the result.
                    result is ImageSource -> CallbackUtils.post(
                        result.value, DispatchLambda(18, target, result))
                    // linkedMapOf keeps insertion order, so "result" always comes before "error";
                    // the error info is built by ErrorMapper with no extra entries.
                    result is ErrorResult -> (target as ResultSink).resolve(linkedMapOf(
                        "result" to ResultUtils.resultName(result),
                        "error" to ErrorMapper.toErrorContainer(result.error, emptyMap()).info))
                    result is EmailResult -> (target as ResultSink).resolve(linkedMapOf(
                        "result" to ResultUtils.resultName(result),
                        "obfuscatedEmail" to result.obfuscatedEmail))
                    // Only these two DefaultState values resolve, and their map holds just the
                    // result name.
                    result == DefaultState.ALTERNATE || result == DefaultState.DEFAULT ->
                        (target as ResultSink).resolve(linkedMapOf("result" to ResultUtils.resultName(result)))
                }
                Unit
            }
            1 -> {
                val serialName = primary as String
                val serializer = secondary as sp.d_2
                xo.a_2.l(serialName, up.b_2.c, emptyArray<up.e_2>(), sp.c_2(serializer, 0))
            }
            2 -> {
                val bridge = primary as t9.b_2
                val ad = secondary as com.applovin.impl.sdk.ad.d_2
                (bridge.c as u9.a_2).b(ad)
                Unit
            }
            3 -> {
                (primary as PaywallView).update((secondary as OfferingProvider).invoke())
                Unit
            }
            4 -> {
                val controller = primary as PaywallController
                val viewModel = secondary as PaywallViewModel
                controller.listener = ViewModelAction(viewModel, 1)
                Unit
            }
            5 -> {
                val coordinator = primary as PaywallCoordinator
                val request = secondary as CheckpointRequest
                // Returns whatever the coordinator's factory builds for the request; the cast
                // throws if the factory yields anything but a DefaultHolder.
                coordinator.factory.invoke(request) as DefaultHolder
            }
            6 -> {
                val holder = primary as DefaultHolder
                holder.handle(secondary as ContinuationHolder)
                Unit
            }
            7 -> {
                val checkpointError = primary as CheckpointError
                val error = secondary as PurchasesError
                val event = ActionEvent(error)
                // The pending session is taken, and both pending fields are cleared before any
                // branch runs, so a repeat call finds null and does nothing.
                checkpointError.pending?.let { session ->
                    checkpointError.pending = null
                    checkpointError.pendingHandler = null
                    val request = session.purchases as CheckpointRequest
                    val requestId = session.requestId as String
                    val registry = (session.coordinator as PaywallCoordinator).registry
                    // There are three outcomes: a refetch, a deferred completion with
                    // completionError true, or a failure wrapping the error with completionError
                    // false. Each one acts only if the registry still finds the request id.
                    if (event == ErrorKinds.REFETCH_PRIMARY || event == ErrorKinds.REFETCH_SECONDARY) {
                        // Fetch the current state again before settling the pending checkpoint.
                        registry.find(requestId)?.let {
                            // The fetch result is routed to a case 8 CallbackLambda that carries
                            // the registry entry and the session.
                            request.fetch(FetchPolicy.FETCH_CURRENT, CallbackLambda(8, it, session))
                        }
                    } else if (event == ErrorKinds.DEFERRED) {
                        registry.find(requestId)?.let {
                            (it.completion as hp.t_2).H(CheckpointSession(
                                CheckpointStatus.COMPLETED,
                                completionError = true,
                                customerInfo = it.customerInfo as CustomerInfo))
                        }
                    } else {
                        registry.find(requestId)?.let { sibling ->
                            (sibling.completion as hp.t_2).H(
                                CheckpointSession(
                                    CheckpointFailure(error),
                                    completionError = false,
                                    customerInfo = sibling.customerInfo as CustomerInfo,
                                ),
                            )
                        }
                    }
                }
                Unit
            }
            8 -> {
                val owner = primary as ValueCallback
                owner.accept(secondary)
                Unit
            }
            9 -> {
                // Returns the descriptor already held in serializer.c when it is non-null.
                // Otherwise it builds a new one sized to the enum members and adds each member's
                // name with the flag false.
                val serializer = primary as wp.v_2
                val name = secondary as String
                (serializer.c as wp.u_2?) ?: run {
                    val members = serializer.b as Array<Enum<*>>
                    wp.u_2(name, members.size).also { desc ->
                        for (member in members) {
                            desc.j(member.name, false)
                        }
                    }
                }
            }
            10 -> {
                val serialName = primary as String
                val serializer = secondary as wp.v_2
                xo.a_2.l(serialName, up.i_2.f, emptyArray<up.e_2>(), s0.i_2(serializer, 14))
            }
            11 -> {
                val scope = primary as hp.c0_2
                val block = secondary as (Any?) -> Any?
                hp.f0_2.C(scope, null, a0.d2_2(block, null), 1)
                Unit
            }
            12 -> {
                val manager = primary as x0.q0_2
                val magnifierSize = ((secondary as d1.c1_2<*>).value as r3.l).a
                // This packed value is the result of every early exit below, meaning no centre is
                // shown.
                val noCenter = 9205357640488583168L
                // Centre of the line under the dragged handle, or the packed "no center" value.
                val center = run center@{
                    // The centre is dropped when there is no drag position, when the text is null
                    // or empty, when there is no handle, or when any layout piece is missing.
                    val dragPosition = manager.i() ?: return@center noCenter
                    val position = dragPosition.a
                    val text = manager.m()
                    if (text == null || text.b.length == 0) {
                        return@center noCenter
                    }
                    val handle = manager.q.value as m0.c0_2?
                    val handleIndex = if (handle == null) -1 else x0.s0_2.`$SwitchMap$m0$c0_2`[handle.ordinal]
                    if (handleIndex == -1) {
                        return@center noCenter
                    }
                    val rawOffset = if (handleIndex == 1 || handleIndex == 2) {
                        manager.n().b shr 32
                    } else {
                        if (handleIndex != 3) {
                            throw NoWhenBranchMatchedException()
                        }
                        manager.n().b and 0xffffffffL
                    }
                    val selectionOffset = rawOffset.toInt()
                    val layoutState = manager.d ?: return@center noCenter
                    val layoutResult = layoutState.d() ?: return@center noCenter
                    val currentLayoutState = manager.d ?: return@center noCenter
                    val layoutText = currentLayoutState.a.a ?: return@center noCenter
                    // The mapped offset is clamped to 0 through the text length, so the line
                    // lookup below never indexes past the text.
                    val offset = manager.b.b(selectionOffset).coerceIn(0, layoutText.b.length)
                    // The high 32 bits of the packed drag position are reinterpreted as a Float x
                    // coordinate.
                    val dragX = Float.fromBits((layoutResult.d(position) shr 32).toInt())
                    val textLayout = layoutResult.a
                    val paragraph = textLayout.b
                    val line = paragraph.d(offset)
                    val lineStart = textLayout.d(line)
                    val lineEnd = textLayout.e(line)
                    // The bounds are ordered with min and max, so lines with start greater than
                    // end still clamp correctly. For example, start 120, end 40 and dragX 150 give
                    // clampedX 120.
                    val clampedX = dragX.coerceIn(min(lineStart, lineEnd), max(lineStart, lineEnd))
                    // With a non-zero size, the centre is dropped when the drag lies more than
                    // half the integer in the size's high 32 bits beyond the line. For example, a
                    // value of 201 halves to 100, and a distance of 30 (150 against 120) is kept.
                    if (!r3.l.a(magnifierSize, 0L) &&
                        abs(dragX - clampedX) > (magnifierSize shr 32).toInt() / 2
                    ) {
                        return@center noCenter
                    }
                    val top = paragraph.f(line)
                    // centerY is the midpoint of the line's top and bottom, so top 10 and bottom
                    // 30 give 20. The result packs the raw bits of clampedX high and centerY low.
                    val centerY = (paragraph.b(line) - top) / 2 + top
                    (clampedX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xFFFFFFFFL)
                }
                z1.b_2(center)
            }
            13 -> {
                val hidden = primary as d1.c1_2<*>
                val button = secondary as ButtonState
                // A hidden button is checked first, so it gets alpha 0 even when disabled.
                // Otherwise a disabled button gets 0.6 and an enabled one gets 1.
                if (hidden.value as Boolean) {
                    0f
                } else if (OfferingViewModel.isDisabled(button)) {
                    0.6f
                } else {
                    1f
                }
            }
            14 -> {
                (primary as ButtonState).valueFor((secondary as ButtonStyle).source.key)
            }
            15 -> {
                val cleanup = primary as InteractionCleanup
                val next = secondary as () -> Any?
                cleanup.invoke()
                next.invoke()
                Unit
            }
            16 -> {
                val session = primary as NativeUISession
                val views = secondary as LinkedHashMap<String, View>
                // Cached views are compared by identity below, so an equal but different View
                // instance counts as changed.
                val cached = session.trackedViews()

                // Snapshots are taken only while every view is unchanged, shown and laid out.
                if (session.enabled && (session.isReady.invoke() as Boolean)) {
                    // all on an empty map is true, so empty input gives an empty capture map when
                    // the session is enabled and ready.
                    val unchanged = views.all { (key, view) ->
                        cached[key] === view && view.isShown && !view.isLayoutRequested
                    }
                    if (unchanged) {
                        // mapValues keeps the keys and insertion order of views, and each value
                        // becomes that view's capture.
                        views.mapValues { session.capture(it.value) }
                    } else {
                        emptyMap<Any?, Any?>()
                    }
                } else {
                    emptyMap<Any?, Any?>()
                }
            }
            17 -> {
                val snapshotter = primary as ViewSnapshotter
                val copy = (secondary as ViewCopy)
                // True only while the snapshotter is open and its overlay is this exact copy by
                // reference.
                !snapshotter.isClosed && snapshotter.overlay === copy
            }
            18 -> {
                val request = primary as CaptureRequest?
                val snapshotter = secondary as ViewSnapshotter
                // A null request does nothing. Otherwise the request is marked cancelled and its
                // callback cleared before it is released, so a late result finds no callback.
                request?.cancelled = true
                request?.resultCallback = null
                request?.let { snapshotter.release(it) }
                Unit
            }
            19 -> {
                val node = primary as y.o_2
                val drawScope = secondary as t2.h0_2
                node.w = node.r.a(drawScope.a.h(), drawScope.layoutDirection, drawScope)
                Unit
            }
            20 -> {
                (primary as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = t2.k_2.h(secondary as y.j0_2, r2.f1_2.a)
                Unit
            }
            21 -> {
                val button = primary as ButtonState
                val screen = secondary as ScreenHolder
                button.valueFor(screen.key)
            }
            22 -> {
                val descriptor = primary as up.e_2
                val json = secondary as xp.c_2
                // Maps each suggested name to the index of the element that declares it.
                val result = LinkedHashMap<String, Int>()
                yp.l.n(descriptor, json)
                for (i in 0 until descriptor.d()) {
                    // Elements with no such annotation, or with more than one, give null through
                    // singleOrNull and are skipped.
                    val suggestedName = descriptor.f(i).filterIsInstance<xp.v_2>()
                        .singleOrNull()?.names ?: continue
                    for (name in suggestedName) {
                        // The label depends only on the descriptor's kind and is used only in the
                        // duplicate message.
                        val kindName = if (descriptor.kind == up.h_2.c) "enum value" else "property"
                        // A name seen earlier throws. For example, "a" on element 0 and again on
                        // element 2 fails at element 2, and the message names both elements.
                        if (name in result) throw sp.f_2(
                            "The suggested name '$name' for $kindName ${descriptor.e(i)} is already one of the names for $kindName ${descriptor.e(result.getValue(name))} in $descriptor"
                        )
                        result[name] = i
                    }
                }
                // An empty result is returned as emptyMap rather than the empty LinkedHashMap.
                result.takeIf { it.isNotEmpty() } ?: emptyMap<String, Int>()
            }
            23 -> {
                val state = primary as z0.p2
                val observer = secondary as z0.x0_2
                // Nothing happens when the state equals observer.a; only a different state is
                // posted and followed by the optional call on observer.c.
                if (state != observer.a) {
                    io.o_2.Q1(observer.b, s0.i_2(state, 29))
                    observer.c?.c()
                }
                Unit
            }
            24 -> {
                val owner = primary as (ScreenEvent) -> Any?
                owner(secondary as ScreenEvent)
                Unit
            }
            25 -> {
                val owner = primary as (SessionEvent) -> Any?
                owner(secondary as SessionEvent)
                Unit
            }
            else -> {
                // This fallback passes only the message payload to the function, not the
                // UserMessage itself.
                val owner = primary as (Any?) -> Any?
                owner((secondary as UserMessage).payload)
                Unit
            }
        }
    }

    /** Builds case 11, which starts the block in the given scope. */
    constructor(scope: hp.c0_2, block: (Any?) -> Any?) : this(
        caseIndex = 11,
        primary = scope,
        secondary = block as oo.i_2,
    )
}
