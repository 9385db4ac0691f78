/*
 * Runs one of many small actions chosen by caseIndex, casting receiver and argument to the types
 * that case expects. Several cases form an event pipeline: case 9 turns a tracked event into a
 * backend event, stores it, trims the store past 2048 KB and may start a priority flush. Case 8
 * starts a flush guarded by an atomic flag and, once per loop, schedules case 10 to move events
 * out of a legacy store. Case 1 checks the diagnostics file size before running a chained action,
 * and most other cases hand an error or value to a callback. The object is built with matching
 * operands and then invoked; a mismatch fails with a cast exception inside invoke.
 */
package diagnostics

import app.coroutine.u2_2
import app.callbacks2.a1_2
import app.callbacks2.o_2
import android.content.Context
import app.diagnostics.DiagnosticsTracker
import app.dispatch.LogLevel
import app.dispatch.PurchasesError
import app.dispatch.PurchasesErrorCode
import kotlin.jvm.internal.Ref
import logging.LogConfig
import logging.PurchasesLogger
import support.appendAndSend
import support.appendEnumName
import androidx.fragment.app.g0_2
import bk.d0_2
import bk.e0_2
import bk.e1_2
import bk.h1_2
import bk.i1_2
import bk.l0_2
import bk.p0_2
import bk.s0_2
import bk.v0_2
import bk.y0_2
import bk.z0_2
import plugin.PurchasesPlugin
import com.unity3d.ads.core.domain.attribution.AndroidAttribution
import com.unity3d.services.core.di.UnityAdsModule
import app.remoteconfig.r_2
import app.remoteconfig.w1_2
import app.remoteconfig.y_2
import app.checkpoint.d1_2
import app.tasks2.h0_2
import app.tasks2.w0_2
import ho.b0_2
import i0.s_2
import i0.t_2
import paywall.events.v_2
import app.dispatch.k4_2
import app.dispatch.l4_2
import app.dispatch.q_2
import app.dispatch.t0_2
import app.dispatch.t1_2
import app.dispatch.u_2
import app.screen.r0_2
import t.f0_2
import wj.z_2

class DispatchingAction(
    @JvmField val caseIndex: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : vo.a_2 {

    /**
     * Returns what the chosen case yields: cases 4, 14 to 17 and 22 to 25 return the delegated
     * call's result, and the rest return b0_2.a after acting for side effects. Any index not
     * listed, negative ones included, falls to the final plugin branch.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                (receiver as DiagnosticsTracker).trackEvent(argument as AnalyticsEvent)
                b0_2.a
            }
            1 -> {
                // The argument is another DispatchingAction, so the size check always runs before
                // the chained action.
                val manager = receiver as DiagnosticsTracker
                val next = argument as DispatchingAction
                val helper = manager.diagnosticsFile
                // The length is read while holding the helper's lock, so it is not read in the
                // middle of another block that holds the same lock. Bytes are divided by 1024, so
                // 512,000 bytes is exactly 500.0 KB and kept, while 512,001 bytes is deleted.
                val tooBig = synchronized(helper) {
                    helper.file.length() / 1024.0 > 500.0
                }
                if (tooBig) {
                    val level = LogLevel.VERBOSE
                    val logger = PurchasesLogger.handler
                    // The message is logged only when the configured level does not come after
                    // VERBOSE in the enum's order.
                    if (LogConfig.logLevel.compareTo(level) <= 0) {
                        logger.v("[Purchases] - " + level.name, "Diagnostics file is too big. Deleting it.")
                    }
                    // Deletion comes first and the limit event is tracked after it, with the
                    // tracker's common properties and session id.
                    manager.diagnosticsFile.deleteFile()
                    val entryName = EventType.MAX_EVENTS_STORED_LIMIT_REACHED
                    manager.trackEvent(AnalyticsEvent(entryName, manager.commonProperties, manager.sessionId))
                }
                // Runs whether or not the file was deleted.
                next.invoke()
                b0_2.a
            }
            2 -> {
                val owner = receiver as an.e_2
                val offersKey = argument as ul.h_2
                val holder = owner.e as mi.c_2
                (holder.b as a1_2).v(offersKey, tl.u_2.CLOSE)
                b0_2.a
            }
            3 -> {
                val owner = receiver as an.e_2
                val purchasesError = argument as PurchasesError
                val holder = owner.e as mi.c_2
                (holder.b as a1_2).l_2.value = purchasesError
                b0_2.a
            }
            4 -> {
                val header = receiver as r0_2?
                val template = argument as o_2
                // Returns the header's value when a header exists; otherwise it falls back to the
                // template's value.
                if (header != null) header.b else template.y.h()
            }
            5 -> {
                val viewModel = receiver as a1_2
                val error = argument as q_2
                val listener = viewModel.d.d
                // With no listener registered the error is dropped.
                if (listener != null) {
                    listener.f(error)
                }
                b0_2.a
            }
            6 -> {
                val viewModel = receiver as a1_2
                val result = argument as t1_2
                val listener = viewModel.d.d
                if (listener != null) {
                    val error = result.b
                    // Passes both parts of the result to the listener; nothing happens when the
                    // listener is null.
                    listener.d(result.a, error)
                }
                b0_2.a
            }
            7 -> {
                (receiver as ga.h_2).e((argument as List<*>).size)
                b0_2.a
            }
            8 -> {
                val loop = receiver as e1_2
                val delay = argument as wj.o_2
                // getAndSet claims the flush flag atomically, so a second caller arriving while it
                // is set only logs and returns. Nothing in this case clears the flag.
                if (loop.h.getAndSet(true)) {
                    val level = LogLevel.DEBUG
                    val logger = PurchasesLogger.handler
                    if (LogConfig.logLevel.compareTo(level) <= 0) {
                        appendAndSend(level, StringBuilder("[Purchases] - "), logger, "Flush already in progress.")
                    }
                } else {
                    // Starts the flush with the given delay value before any legacy work is
                    // considered.
                    loop.c(1, delay)
                    // j ensures the legacy migration is scheduled at most once for this loop, even
                    // across later flushes.
                    if (!loop.j) {
                        loop.j = true
                        val legacyStore = loop.b
                        if (legacyStore != null) {
                            // Schedules case 10 with the legacy store as its argument, which is
                            // the same object case 10 later reads from loop.b.
                            e1_2.a(loop, DispatchingAction(10, loop, legacyStore))
                        }
                    }
                }
                b0_2.a
            }
            9 -> {
                val tracker = receiver as i1_2
                val loop = argument as e1_2
                val level = LogLevel.DEBUG
                val logger = PurchasesLogger.handler
                if (LogConfig.logLevel.compareTo(level) <= 0) {
                    logger.d(appendEnumName(level, StringBuilder("[Purchases] - ")), "Tracking event: $tracker")
                }
                // Maps each supported tracker type to a backend event; null means the type has no
                // backend form and leads to the debug message below.
                val backendEvent: z0_2? = when (tracker) {
                    is jl.s_2 -> {
                        val appUserId = loop.d.j()
                        val metadata = tracker.a_5
                        val data = tracker.b
                        val type = tracker.c
                        // Purchase-initiated and purchase-error events are not sent; they fall
                        // through to the not-implemented log.
                        if (type != v_2.PURCHASE_INITIATED && type != v_2.PURCHASE_ERROR) {
                            // The attribution fields are taken from tracker.d and copied one by
                            // one into the backend record.
                            val attribution = sq.b_2.K(tracker.d)
                            v0_2(
                                bk.s_2(
                                    metadata.a.toString(), type.f(), appUserId, data.d.toString(),
                                    data.b.a, data.a, data.c, metadata.b.time, data.e, data.g, data.f, data.n,
                                    bk.u_2.a(data.b, data.a, data.n, data.p),
                                    data.h?.f(), data.i, data.j, data.k, data.l, data.m,
                                    attribution.a, attribution.b, attribution.c, attribution.d, attribution.e,
                                    attribution.f, attribution.g, attribution.h, attribution.i, attribution.j,
                                    attribution.k, attribution.l, attribution.m, attribution.n, attribution.o,
                                    attribution.p, attribution.q, attribution.r, attribution.s
                                )
                            )
                        } else {
                            null
                        }
                    }
                    is rk.g_2 -> {
                        val appUserId = loop.d.j()
                        val sessionId = loop.a_5.toString()
                        val id = tracker.a.a.toString()
                        val data = tracker.b
                        // This type builds the same record as the next branch, but passes null for
                        // the last three fields.
                        s0_2(
                            bk.p_2(
                                id, data.e, data.g, appUserId, sessionId, data.a.time,
                                data.b, data.c, data.f, null, null, null
                            )
                        )
                    }
                    is rk.j_2 -> {
                        val appUserId = loop.d.j()
                        val sessionId = loop.a_5.toString()
                        val id = tracker.a.a.toString()
                        val data = tracker.b
                        s0_2(
                            bk.p_2(
                                id, data.e, data.j, appUserId, sessionId, data.a.time,
                                data.b, data.c, data.f, data.g, data.h, data.i
                            )
                        )
                    }
                    is jl.d_2 -> {
                        val appUserId = loop.d.j()
                        val sessionId = loop.a_5.toString()
                        val metadata = tracker.a
                        val id = metadata.a.toString()
                        val time = metadata.b.time
                        val data = tracker.b
                        // Details are built only if at least one of the six optional fields is
                        // set. For example, if only data.g is non-null, hasSecondGroup is true and
                        // details hold g with the other five as null.
                        val hasFirstGroup = data.c != null || data.d != null || data.e != null
                        val hasSecondGroup = data.f != null || data.g != null || data.h != null
                        val details = if (!hasFirstGroup && !hasSecondGroup) {
                            null
                        } else {
                            bk.m_2(data.c, data.d, data.e, data.f, data.g, data.h)
                        }
                        p0_2(bk.j_2(id, appUserId, sessionId, time, data.a, data.b, details))
                    }
                    is vj.a_2 -> {
                        val appUserId = loop.d.j()
                        val sessionId = loop.a_5.toString()
                        val id = tracker.h.toString()
                        l0_2(
                            bk.f_2(
                                id, tracker.a, tracker.b, appUserId, sessionId, tracker.i.time,
                                tracker.c, tracker.d, tracker.e, tracker.f, tracker.g
                            )
                        )
                    }
                    is pk.q_2 -> {
                        val appUserId = loop.d.j()
                        // Only three workflow subtypes are handled; any other subtype of pk.q_2
                        // throws.
                        val eventName = when (tracker) {
                            is pk.p_2 -> "workflow_step_started"
                            is pk.m_2 -> "workflow_step_completed"
                            is pk.c_2 -> "workflow_close"
                            else -> throw g0_2(0)
                        }
                        // Each subtype fills a different subset of the shared property positions,
                        // passes null for the rest and ends with its own integer constant.
                        val properties = when (tracker) {
                            is pk.p_2 -> {
                                val step = tracker.l
                                d0_2(
                                    tracker.c, tracker.d, tracker.e, tracker.f, null, tracker.g,
                                    tracker.h, tracker.i, step?.a, step?.b, tracker.j, tracker.k, 16
                                )
                            }
                            is pk.m_2 -> {
                                val step = tracker.k
                                d0_2(
                                    tracker.c, tracker.d, tracker.e, null, tracker.f, null,
                                    tracker.g, tracker.h, step?.a, step?.b, tracker.i, tracker.j, 40
                                )
                            }
                            is pk.c_2 -> {
                                val step = tracker.j
                                d0_2(
                                    tracker.c, tracker.d, tracker.e, null, null, null,
                                    tracker.f, tracker.g, step?.a, step?.b, tracker.h, tracker.i, 56
                                )
                            }
                            else -> throw g0_2(0)
                        }
                        val id = tracker.b().a.toString()
                        val time = tracker.b().b.time
                        y0_2(e0_2(id, eventName, time, appUserId, properties))
                    }
                    else -> null
                }
                if (backendEvent != null) {
                    val store = loop.c
                    // The store's file size is read under the store's lock. For example, 2,097,152
                    // bytes gives 2048.0 KB, which meets the limit and triggers trimming.
                    val sizeKb = synchronized(store) {
                        (store.b as i3.e_2).c(store.c as String).length() / 1024.0
                    }
                    if (sizeKb >= 2048.0) {
                        val warnLevel = LogLevel.WARN
                        val warnLogger = PurchasesLogger.handler
                        if (LogConfig.logLevel.compareTo(warnLevel) <= 0) {
                            warnLogger.w(
                                "[Purchases] - " + warnLevel.name,
                                "Event store size limit reached. Clearing oldest events to free up space."
                            )
                        }
                        // Trimming runs before the new event is added, so the new event is not
                        // among those removed; the log text describes this as clearing the oldest
                        // events.
                        loop.c.e(50)
                    }
                    loop.c.d(backendEvent)
                    // Priority events set loop.i. If a flush is already running, the priority
                    // flush is only logged as queued; otherwise loop.d() starts it at once.
                    if (tracker.a()) {
                        loop.i = true
                        if (loop.h.get()) {
                            val flushLogger = PurchasesLogger.handler
                            // level still holds DEBUG from the start of this case.
                            if (LogConfig.logLevel.compareTo(level) <= 0) {
                                appendAndSend(
                                    level, StringBuilder("[Purchases] - "), flushLogger,
                                    "Flush in progress. Queuing priority flush."
                                )
                            }
                        } else {
                            loop.d()
                        }
                    }
                } else {
                    val missingLogger = PurchasesLogger.handler
                    if (LogConfig.logLevel.compareTo(level) <= 0) {
                        missingLogger.d(
                            appendEnumName(level, StringBuilder("[Purchases] - ")),
                            "Backend event not implemented for: $tracker"
                        )
                    }
                }
                b0_2.a
            }
            10 -> {
                val loop = receiver as e1_2
                val legacyStoreArg = argument as ga.h_2
                // The holder starts as an empty list, so a null legacy store, or a StateUpdater
                // that never sets the element, gives an empty list and the skip branch.
                val eventsRef = Ref.ObjectRef<Any?>()
                eventsRef.element = emptyList<Any?>()
                val legacyStore = loop.b
                if (legacyStore != null) {
                    // StateUpdater receives the holder, and the list is read from it afterwards.
                    legacyStore.v(StateUpdater(eventsRef, 1))
                }
                val events = eventsRef.element as List<*>
                val eventList = events.toMutableList()
                val backendEvents = ArrayList<v0_2>(eventList.size)
                // toMutableList on a list yields an ArrayList, so this cast holds.
                val legacyEvents = eventList as ArrayList<*>
                for (item in legacyEvents) {
                    // Unlike case 9, the app user id comes from each stored legacy entry
                    // (legacyEvent.b) rather than from the current identity.
                    val legacyEvent = item as jl.b0_2
                    val event = legacyEvent.a
                    val metadata = event.a_5
                    val data = event.b
                    val attribution = sq.b_2.K(event.d)
                    backendEvents.add(
                        v0_2(
                            bk.s_2(
                                metadata.a.toString(), event.c.f(), legacyEvent.b, data.d.toString(),
                                data.b.a, data.a, data.c, metadata.b.time, data.e, data.g, data.f, data.n,
                                bk.u_2.a(data.b, data.a, data.n, data.p),
                                data.h?.f(), data.i, data.j, data.k, data.l, data.m,
                                attribution.a, attribution.b, attribution.c, attribution.d, attribution.e,
                                attribution.f, attribution.g, attribution.h, attribution.i, attribution.j,
                                attribution.k, attribution.l, attribution.m, attribution.n, attribution.o,
                                attribution.p, attribution.q, attribution.r, attribution.s
                            )
                        )
                    )
                }
                // Nothing is posted when the legacy store yields no entries.
                if (legacyEvents.isEmpty()) {
                    val level = LogLevel.VERBOSE
                    val logger = PurchasesLogger.handler
                    if (LogConfig.logLevel.compareTo(level) <= 0) {
                        logger.v("[Purchases] - " + level.name, "No legacy events to sync. Skipping legacy flush.")
                    }
                } else {
                    val level = LogLevel.VERBOSE
                    val logger = PurchasesLogger.handler
                    if (LogConfig.logLevel.compareTo(level) <= 0) {
                        logger.v(
                            appendEnumName(level, StringBuilder("[Purchases] - ")),
                            "Legacy event flush: posting " + backendEvents.size + " events."
                        )
                    }
                    val backend = loop.f
                    val requests = ArrayList<Any?>(backendEvents.size)
                    for (backendEvent in backendEvents) {
                        // Each backend event is turned into a request object before posting.
                        requests.add(a.a_2.D(backendEvent))
                    }
                    // Posts all requests as one batch with the LONG delay value. Both handlers
                    // capture the loop, the legacy store and the original list so they can act on
                    // the same entries afterwards.
                    backend.c(
                        h1_2(requests), wj.o_2.LONG,
                        app.coroutine.DispatchLambda(loop, legacyStoreArg, events, 2), u2_2(loop, legacyStoreArg, events, 1)
                    )
                }
                b0_2.a
            }
            11 -> {
                (receiver as wa.a_2).i(argument as q_2)
                b0_2.a
            }
            12 -> {
                val cacheManager = receiver as bl.d_2
                (argument as d1_2).a.equals(cacheManager.b.invoke())
                b0_2.a
            }
            13 -> {
                val identityManager = receiver as bl.t_2
                val callback = argument as a0.j_2
                // Holding the manager's lock covers both the anonymous-user check and the start of
                // the backend call.
                synchronized(identityManager) {
                    // When g() is true, the request is not sent: a message is logged at the level
                    // mapped for RC_ERROR and the callback gets LogOutWithAnonymousUserError.
                    if (identityManager.g()) {
                        val intent = z_2.RC_ERROR
                        val message = bl.o_2(intent, 4)
                        // Picks the log level mapped to the intent.
                        when (wj.b0_2.`$SwitchMap$wj$z_2`[intent.ordinal]) {
                            1, 5, 8, 9 -> {
                                val level = LogLevel.DEBUG
                                val logger = PurchasesLogger.handler
                                if (LogConfig.logLevel.compareTo(level) <= 0) {
                                    logger.d("[Purchases] - " + level.name, message.invoke() as String)
                                }
                            }
                            // Error messages are written without checking the configured log
                            // level.
                            2, 6, 12, 14 -> PurchasesLogger.handler.e("[Purchases] - ERROR", message.invoke() as String, null)
                            3, 10, 11, 13 -> {
                                val level = LogLevel.WARN
                                val logger = PurchasesLogger.handler
                                if (LogConfig.logLevel.compareTo(level) <= 0) {
                                    logger.w("[Purchases] - " + level.name, message.invoke() as String)
                                }
                            }
                            4, 7 -> {
                                val level = LogLevel.INFO
                                val logger = PurchasesLogger.handler
                                if (LogConfig.logLevel.compareTo(level) <= 0) {
                                    logger.i("[Purchases] - " + level.name, message.invoke() as String)
                                }
                            }
                            else -> throw g0_2(0)
                        }
                        val errorCode = PurchasesErrorCode.LogOutWithAnonymousUserError
                        callback.invoke(PurchasesError(null, errorCode))
                    } else {
                        val appUserId = identityManager.j()
                        val backend = identityManager.d
                        // The app-in-background flag is read at call time and converted before
                        // being passed to the backend.
                        val appInBackground = identityManager.a.i.get()
                        // The bl.k_2 handler carries the manager, the user id and the caller's
                        // callback for the backend's reply.
                        backend.u(appUserId, wj.n_2.a(appInBackground), bl.k_2(identityManager, appUserId, callback, 0))
                    }
                }
                b0_2.a
            }
            14 -> (receiver as o_2).n((argument as km.y_2).m)
            15 -> (receiver as o_2).n((argument as km.z_2).n)
            16 -> AndroidAttribution.a(receiver as AndroidAttribution, argument as Context)
            17 -> UnityAdsModule.c(receiver as Context, argument as String)
            18 -> {
                val counterHolder = receiver as a7.o_2
                val onIdle = argument as w1_2
                // The action runs only when the counter reads zero at this moment; otherwise
                // nothing is done and nothing is retried.
                if ((counterHolder.b as n1.a_2).get() == 0) {
                    onIdle.invoke()
                }
                b0_2.a
            }
            19 -> forEachKey()
            20 -> {
                val callback = receiver as vo.c_2?
                val value = argument as t0_2
                // A null callback makes this case a no-op.
                callback?.invoke(value)
                b0_2.a
            }
            21 -> {
                val callback = receiver as vo.c_2?
                val value = argument as ek.o_2
                callback?.invoke(value)
                b0_2.a
            }
            22 -> (receiver as ep.n_2).a(argument as CharSequence)
            23 -> {
                val owner = receiver as q1.g_2
                val descriptor = argument as q1.d_2
                val empty = emptyMap<Any?, Any?>()
                // Calls w0_2 with an empty map alongside the owner and descriptor.
                w0_2(owner, empty, descriptor)
            }
            24 -> (receiver as o_2).n((argument as km.d0_2).r)
            25 -> buildState()
            26 -> reportSuccess()
            27 -> {
                val callback = receiver as u_2
                val error = argument as q_2
                // Wraps the converted error with a null second value before handing it to the
                // callback.
                callback.invoke(kj.r_2(mn.l(error), null))
                b0_2.a
            }
            28 -> reportError()
            else -> {
                val pluginHolder = receiver as io.sysatix.capacitorjs.plugins.firebase.authentication.d_2
                val error = argument as q_2
                // Any caseIndex not matched above lands here, so its operands must be of these
                // types.
                PurchasesPlugin.g(pluginHolder.b as PurchasesPlugin, error)
                b0_2.a
            }
        }
    }

    /**
     * Visits the keys of a grouped-slot set whose metadata holds eight one-byte slot markers per
     * Long, passing each occupied key to composer.z.
     */
    private fun forEachKey(): Any {
        val set = receiver as f0_2<*>
        val composer = argument as r_2
        val keys = set.b
        val metadata = set.a
        // The last metadata entry is not scanned, so fewer than two entries give a negative
        // lastGroup and no visits.
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var i = 0
            // Visits every occupied slot, eight metadata bytes per group.
            while (true) {
                var bits = metadata[i]
                // A group whose masked value equals the constant is skipped without looking at its
                // bytes; every other group is scanned byte by byte.
                if (bits.inv() shl 7 and bits and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                    // Gives 8 slots for every group before lastGroup and 7 for lastGroup itself.
                    // With three metadata entries, lastGroup is 1: group 0 scans 8 slots and group
                    // 1 scans 7.
                    val slots = 8 - ((i - lastGroup).inv() ushr 31)
                    for (j in 0 until slots) {
                        // A byte below 128 marks an occupied slot. Its key index is group times
                        // eight plus the byte position, so group 1 byte 2 maps to keys[10].
                        if ((bits and 0xFFL) < 128L) {
                            composer.z(keys[(i shl 3) + j])
                        }
                        // Shifts the next slot's byte into the low position, so bytes are read
                        // from low to high.
                        bits = bits shr 8
                    }
                    // Only the last group has fewer than 8 slots, so this break ends the walk
                    // after that group has been scanned.
                    if (slots != 8) {
                        break
                    }
                }
                if (i == lastGroup) {
                    break
                }
                i++
            }
        }
        return b0_2.a
    }

    /**
     * Reads the current value of the state, combines it with the value held by holder.d.f into a
     * scope, and returns a new t_2 built from the holder, the value and the scope.
     */
    private fun buildState(): Any {
        val state = receiver as y_2
        val holder = argument as i0.c_2
        val value = state.value as s_2
        val scope = c3.a_2((holder.d.f as h0_2).value as bp.g_2, value)
        return t_2(holder, value, scope)
    }

    /**
     * The result must be a k4_2; its payload is converted and passed with true as the second
     * value, and a null callback skips the call.
     */
    private fun reportSuccess(): Any {
        val callback = receiver as vo.c_2?
        val result = argument as l4_2
        callback?.invoke(kj.r_2(mn.l((result as k4_2).a), true))
        return b0_2.a
    }

    /**
     * Converts the error with mn.k_2 and passes it with a null second value, so this case handles
     * a PurchasesError where case 27 handles a q_2.
     */
    private fun reportError(): Any {
        val callback = receiver as u_2
        val error = argument as PurchasesError
        callback.invoke(kj.r_2(mn.k_2(error), null))
        return b0_2.a
    }
}
