/*
 * Wraps about twenty unrelated suspending jobs in a single `suspend (Any?) -> Any?` object,
 * choosing the job by a case index fixed at construction. Every branch casts the shared `captured`
 * value to the type it expects and then works on it, so `captured` and `caseIndex` must be paired
 * correctly when the object is built. Some branches return the called function's result and others
 * return Unit. The input argument is never read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.work.CoroutineWorker
import app.audiences.AudienceWarmer as AudienceRepository
import app.lambda2.AudienceType as CacheKey
import cache.Refresher
import config.ConfigSync
import config.FetchLambda
import app.callbacks2.ComponentHolder
import app.callbacks2.CallbackDispatcher as MethodReference
import holders.StateCollector
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import prefs.PreferenceRepository
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

class MultiCaseCoroutine : suspend (Any?) -> Any? {
    /**
     * Selects the branch in invoke. Values 0 through 20 each have their own case, and any other
     * value, negative ones included, falls through to the worker branch.
     */
    private val caseIndex: Int
    private val captured: Any?
    private var label: Int = 0

    /**
     * Fixes the case at 2 and records the index that case 2 will move to.
     */
    constructor(captured: g0.s_2, label: Int) {
        this.caseIndex = 2
        this.captured = captured
        this.label = label
    }

    /**
     * Generic form. If captured does not have the type the chosen case casts to, invoke throws
     * ClassCastException instead of running.
     */
    constructor(captured: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    /**
     * Fixes the case at 16 so that invoke just runs the given block.
     */
    constructor(captured: suspend () -> Any?) {
        this.caseIndex = 16
        this.captured = captured
    }

    override suspend fun invoke(input: Any?): Any? {
        val captured = this.captured
        return when (caseIndex) {
            0 -> hp.f0_2.m(ScopeLambda((captured as ComponentHolder2).channel, null, 3))
            1 -> {
                val holder = captured as ComponentHolder
                holder.state.collect(a1.b_2(StateCollector(holder, 0), 1))
            }
            2 -> {
                val state = captured as g0.s_2
                // Example: with label 5, a current pair of (5, 0) skips the reset, while (5, 3) or
                // (4, 0) clears the pending work.
                val index = label
                val position = state.e
                // Only reset pending work when the requested position actually changes.
                if ((position.b as d1.j1_2).h() != index || (position.c as d1.j1_2).h() != 0) {
                    val pending = state.n
                    pending.c()
                    pending.b = null
                }
                // Runs on every call, even when the reset was skipped, and the stored d is cleared
                // afterwards.
                position.w(index, 0)
                position.d = null
                val remeasure = state.k
                // Remeasuring is skipped when k is not set.
                if (remeasure != null) {
                    remeasure.k()
                }
                Unit
            }
            3 -> Refresher.awaitUpdates(captured as Refresher)
            4 -> {
                val animatable = (captured as h0.o0_2).c as w.k_2
                w.d_2.i(animatable, 0.0f, w.d_2.q(0.0f, 400.0f, 0.5f, 1), null, 8)
                Unit
            }
            5 -> {
                (captured as i3.l).b()
                Unit
            }
            6 -> {
                // Returns the preferences' map, or an empty map when the lookup yields null.
                val preferences = kp.j_2.p((captured as PreferenceRepository).dataStore.data) as s5.b_2?
                if (preferences != null) preferences.a() else emptyMap<Any?, Any?>()
            }
            7 -> {
                (captured as Flow<*>).collect()
                Unit
            }
            8 -> {
                val target = captured as jobs.JobHolder
                hp.f0_2.m(androidx.lifecycle.r_2(target, null, 10))
                Unit
            }
            9 -> {
                val layer = captured as m0.p0_2
                val items = t.a0_2<Any?>()
                layer.a.a.collect(c0.f_2(7, items, layer))
            }
            10 -> {
                val node = captured as n2.o0_2
                val handler: PointerInputEventHandler = node.q
                with(handler) { node.invoke() }
                Unit
            }
            11 -> {
                val painter = captured as oa.m_2
                val source = d1.h_2.E(c3.c_2(painter, 12))
                val transform = ScopeLambda(painter, null, 27)
                // The resulting flow is collected into a collector bound to the same painter, so
                // this case suspends for as long as that flow emits.
                val latest: lp.g_2 = lp.l(kp.d0_2(transform, null), source, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND)
                latest.collect(oa.j_2(painter, 0))
                Unit
            }
            12 -> {
                val sync = captured as ConfigSync
                // The two keys are fetched in this order, each with its own lambda variant (0,
                // then 1) over the same sync.
                ConfigSync.fetch(sync, "ui_config", FetchLambda(sync, null, 0))
                ConfigSync.fetch(sync, "workflows", FetchLambda(sync, null, 1))
                Unit
            }
            13 -> {
                val sheet = captured as qm.k0_2
                // The target is 0 when c() is true and 1 otherwise.
                sheet.a(if (sheet.c()) 0.0f else 1.0f, 0.0f)
                // c() is read again after the call above, so the callback depends on the state
                // after that call.
                if (!sheet.c()) {
                    sheet.e = true
                    val callback = sheet.f
                    if (callback != null) {
                        // f is cleared before it is invoked, so the callback fires at most once,
                        // even if invoking it leads back here.
                        sheet.f = null
                        callback.invoke()
                    }
                }
                Unit
            }
            14 -> {
                // A mutable holder handed to the collector so it can keep a value across
                // emissions.
                val ref = kotlin.jvm.internal.y_2()
                val owner = captured as qm.x1_2
                owner.o.a.collect(c0.f_2(8, ref, owner))
            }
            15 -> (captured as app.attribution.AttributionRegistrar).registry.getMeasurementApiStatus()
            16 -> {
                (captured as suspend () -> Any?).invoke()
                Unit
            }
            17 -> {
                val repository = captured as AudienceRepository
                val store = repository.store
                val key = CacheKey.Audiences
                // Binds parseAudiences, which maps a byte array to a Map, as the parser for the
                // stored audiences.
                val parser = MethodReference(1, repository, AudienceRepository::class.java, "parseAudiences",
                        "parseAudiences([B)Ljava/util/Map;", 0, 21)
                // Runs on the store's dispatcher under the Audiences key with "default" as the
                // fallback, and returns that call's result.
                hp.f0_2.O(store.dispatcher, ContextLambda(store, key, "default", parser, null, 6))
            }
            18 -> {
                // Three holders shared with the collector keep state between emissions.
                val first = kotlin.jvm.internal.y_2()
                val second = kotlin.jvm.internal.y_2()
                val third = kotlin.jvm.internal.y_2()
                val owner = captured as y.e0_2
                owner.o.a.collect(lp.k_2(first, second, third, owner, 2))
            }
            19 -> {
                wl.z0_2.b(captured as y.j0_2, null)
                Unit
            }
            20 -> {
                val owner = captured as y.c1_2
                // Signals once before the loop starts.
                owner.y_3?.f()
                // Runs until cancelled: waits for a frame while active, then for the next signal.
                while (true) {
                    if (owner.t != null) {
                        d1.h_2.t(coroutineContext).a(d1.v0_2(wl.u_2(16), 0))
                        // t is read again after the frame wait because it can change while this
                        // coroutine is suspended.
                        val active = owner.t
                        if (active != null) {
                            (active as y.n1_2).d()
                        }
                    }
                    owner.y_3?.f()
                }
            }
            else -> {
                // Any exception from doWork ends up in the future rather than being thrown, so in
                // either case this branch returns Unit.
                val worker = captured as CoroutineWorker
                try {
                    val result = worker.doWork()
                    worker.future.set(result)
                } catch (e: Throwable) {
                    worker.future.setException(e)
                }
                Unit
            }
        }
    }
}
