/*
 * Runs one of five suspend bodies, chosen by case, as a resumable state machine over the captured
 * first, packed and second values. invoke calls create to get a fresh instance and then runs
 * invokeSuspend on it. Each body sets label before a suspending call and returns
 * COROUTINE_SUSPENDED if that call suspends, so a later resume re-enters invokeSuspend at the
 * matching branch. slot carries the one value a body needs across a suspension, or the argument
 * that create received.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import app.coroutine.k3_2
import app.coroutine.m3_2

import android.view.textclassifier.TextClassifier

import hp.join
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

// Several suspend lambdas share this class; case selects the body and label the resume point.
internal class SuspendSwitchLambda(
    @JvmField val first: Any?,
    @JvmField val packed: Long,
    @JvmField val second: Any?,
    completion: Continuation<Any?>?,
    @JvmField val case: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point for invokeSuspend. It is 0 on the first run, then the value set just before the
     * last suspending call; any value a body does not handle makes it throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Holds the create argument for cases 0 and 3, the s0.g_2 holder for case 2, state or press
     * for case 1, and release for the last case.
     */
    @JvmField
    var slot: Any? = null

    /**
     * Builds a case 3 instance with owner in first and sequence in second; create rebuilds case 3
     * through this same constructor.
     */
    constructor(
        packed: Long,
        sequence: CharSequence,
        completion: Continuation<Any?>?,
        owner: x0.o_2
    ) : this(owner, packed, sequence, completion, 3)

    /**
     * Builds a case 2 instance with request in first and target in second. holder has no field of
     * its own, so it is kept in slot, and create reads it back from there.
     */
    constructor(
        holder: s0.g_2,
        packed: Long,
        request: t0.e_2,
        target: s0.f_2,
        completion: Continuation<Any?>?
    ) : this(request, packed, target, completion, 2) {
        slot = holder
    }

    /**
     * Returns a new instance on every call, so two runs never share label or slot. Cases 0 and 3
     * also store value in slot; the other cases ignore value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when (case) {
            0 -> {
                val copy = SuspendSwitchLambda(first, packed, second, next, 0)
                copy.slot = value
                copy
            }

            1 -> SuspendSwitchLambda(first, packed, second, next, 1)

            2 -> SuspendSwitchLambda(slot as s0.g_2, packed, first as t0.e_2, second as s0.f_2, next)

            3 -> {
                val copy = SuspendSwitchLambda(packed, second as CharSequence, next, first as x0.o_2)
                copy.slot = value
                copy
            }

            else -> SuspendSwitchLambda(first, packed, second, next, 4)
        } as Continuation<Unit>
    }

    /**
     * Creates a fresh instance from p1 and the continuation in p2, then starts it at label 0 with
     * a Unit result. The result is Unit or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as SuspendSwitchLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (case) {
            0 -> {
                val logic = first as m3_2
                when (label) {
                    0 -> {
                        // getOrThrow rethrows any failure that resumed this run, before the body
                        // continues.
                        result.getOrThrow()
                        val scope = slot as k3_2
                        val target = logic.g(packed)
                        val consumed = second as Ref.FloatRef
                        // The step lambda (SwitchLambda3 case 0) adds each applied amount to the
                        // shared FloatRef, so every callback sees the total consumed so far.
                        val step = SwitchLambda3(consumed, logic, scope, 0)
                        // label is set before the call, so a resume after a suspension enters
                        // branch 1 and finishes with Unit.
                        label = 1
                        if (w.d_2.d(0.0f, target, 0.0f, w.d_2.q(0.0f, 0.0f, null, 7), step, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            1 -> {
                val source = second as c0.j_2?
                val state = first as d1.c1_2<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Trace with a non-null state.value and a non-null source: under label 1
                        // release is sent, and the resume clears state.value. Then press is built
                        // from packed and sent under label 2, and that resume stores press. With a
                        // null source both sends are skipped and state.value becomes press
                        // directly. With a null state.value, only the first send is skipped.
                        val current = state.value as c0.l?
                        if (current != null) {
                            val release = c0.k_2(current)
                            if (source != null) {
                                // state is kept in slot so that branch 1 can clear it after the
                                // resume.
                                slot = state
                                label = 1
                                if (source.a(release, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            state.value = null
                        }
                    }

                    1 -> {
                        val saved = slot as d1.c1_2<Any?>
                        result.getOrThrow()
                        saved.value = null
                    }

                    2 -> {
                        val press = slot as c0.l
                        result.getOrThrow()
                        state.value = press
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val press = c0.l(packed)
                if (source != null) {
                    // press is saved so that branch 2 can store it in state once the send resumes.
                    slot = press
                    label = 2
                    if (source.a(press, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                state.value = press
                return Unit
            }

            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // When the holder's q is null, this step is skipped and the body goes
                        // straight to request.a.
                        val pending = (slot as s0.g_2).q
                        if (pending != null) {
                            label = 1
                            // The x0.k0_2 body is started directly with this as its continuation.
                            // Its suspension becomes this run's suspension, and it resumes here at
                            // label 1.
                            if (x0.k0_2(pending.h, this, 0).invokeSuspend(Result.success(Unit)) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }

                    1 -> result.getOrThrow()

                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val request = first as t0.e_2
                val target = second as s0.f_2
                // label 2 makes the resume after request.a return Unit without calling it again.
                label = 2
                if (request.a(target, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val classifier = slot as TextClassifier
                        val owner = first as x0.o_2
                        val text = second as CharSequence
                        label = 1
                        // This one call is the whole case 3 body; branch 1 only rethrows a failure
                        // or returns Unit.
                        if (x0.o_2.a(owner, text, packed, classifier, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            else -> {
                val source = second as c0.j_2
                var release: c0.m_2? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val job = first as hp.j1_2
                        label = 1
                        // Both sends start only after job has finished.
                        if (job.join(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    2 -> {
                        release = slot as c0.m_2
                        result.getOrThrow()
                    }

                    3 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Emit the press first unless resuming after it was already sent.
                if (release == null) {
                    val press = c0.l(packed)
                    // release is built from press and saved in slot with label 2 before the first
                    // send. A resume after that send restores it in branch 2; because it is then
                    // non-null, the body skips straight to sending release.
                    release = c0.m_2(press)
                    slot = release
                    label = 2
                    if (source.a(press, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // slot is cleared before the last send, and the label 3 resume returns Unit.
                slot = null
                label = 3
                if (source.a(release, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }
}
