/*
 * Runs one of many suspendable bodies picked by variant, each using up to three captured values
 * and the resume label. invoke(p1, p2) asks create for a fresh instance bound to continuation p2,
 * which for most variants stores p1 in secondArg, then starts it with invokeSuspend(ho.b0_2.a). In
 * invokeSuspend, label 0 marks a first run. Each suspending call is preceded by a label change so
 * a resume re-enters the matching branch, and values needed afterwards are parked in firstArg or
 * secondArg. Bodies range from flow collection and per-key fan-out to configuration polling,
 * plugin replies, channel sends, store updates and directory watching.
 */
package app.coroutine

import com.capacitorjs.plugins.filesystem.FilesystemPlugin
import com.getcapacitor.PluginCall
import java.io.File
import java.io.Serializable
import java.net.URL
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import hp.join
import hp.m
import jp.a
import jp.c
import jp.d
import kp.collect
import kp.emit

/**
 * Several suspend lambdas merged into one class. [variant] selects the body that
 * [create], [invoke] and [invokeSuspend] run; [label] holds the resume point
 * (variant 8 keeps the value it compares against there instead).
 */
@Suppress("UNCHECKED_CAST")
class SuspendStep : oo.i_2, vo.e_2 {
    /**
     * Set at construction and never changed. create passes the same number on, and invokeSuspend,
     * create and invoke all branch on it. A number that no branch names falls to the else bodies,
     * and create then builds the new instance with 29.
     */
    val variant: Int
    /**
     * First captured value, read by most bodies. Variants 23 and 25 also use it as a slot that
     * carries a local across a suspension, and set it back to null once the value is no longer
     * needed.
     */
    var firstArg: Any? = null
    /**
     * For many variants create fills this with the first argument of invoke, such as a scope,
     * collector or channel. Variants 7, 15, 23, 25 and 26 also park a local here across a
     * suspension. Variants 7, 18, 20, 21, 23 and 25 clear it before a suspending call, so this
     * instance does not hold the value while waiting.
     */
    var secondArg: Any? = null
    /**
     * Captured once and never reassigned. It usually holds the block, callback or main target the
     * body works on, and create copies it into every new instance.
     */
    val thirdArg: Any?
    var label: Int = 0

    /**
     * Template for variant 1. owner supplies the c and b values that are passed on together with
     * mode, and block is later run inside a variant 0 step built around the same owner.
     */
    constructor(owner: w_2, mode: y.e1_2, block: vo.e_2, completion: mo.c_2?) : super(2, completion) {
        variant = 1
        firstArg = owner
        secondArg = mode
        thirdArg = block
    }

    /**
     * Template for variant 8. The expected number lives in label, so this body has no resume
     * point: it only compares event against expected and target, and it never suspends.
     */
    constructor(event: an.e_2, expected: Int, target: vl.o0_2, action: vo.a_2, completion: mo.c_2?) : super(2, completion) {
        variant = 8
        secondArg = event
        label = expected
        firstArg = target
        thirdArg = action
    }

    /**
     * Template for variant 7: it waits for job, then runs block with the scope that create puts
     * into secondArg.
     */
    constructor(job: hp.j1_2, block: vo.e_2, completion: mo.c_2?) : super(2, completion) {
        variant = 7
        firstArg = job
        thirdArg = block as oo.i_2
    }

    /**
     * Generic template whose parameter order is secondArg, firstArg, thirdArg, which differs from
     * the field order. All three are Any?, so swapped arguments still compile and only fail later
     * with ClassCastException inside invokeSuspend. For example, create for variant 6 passes the
     * m0.e1_2 source first so that it lands in secondArg.
     */
    constructor(secondArg: Any?, firstArg: Any?, thirdArg: Any?, completion: mo.c_2?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.secondArg = secondArg
        this.firstArg = firstArg
        this.thirdArg = thirdArg
    }

    /**
     * Leaves secondArg null, and create then stores the first argument of invoke there, as for
     * variants 0, 2, 14 and 27. The body code also calls it with a null completion to build
     * templates, such as the variant 14 step inside the variant 15 body.
     */
    constructor(firstArg: Any?, thirdArg: Any?, completion: mo.c_2?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.firstArg = firstArg
        this.thirdArg = thirdArg
    }

    /**
     * Holds only thirdArg. Variants 23 and 25 receive their collector or channel in secondArg from
     * invoke and use firstArg purely as a spill slot.
     */
    constructor(thirdArg: Any?, completion: mo.c_2?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.thirdArg = thirdArg
    }

    /**
     * Template for variant 24: the store whose message queue receives the update, and the block
     * carried inside each message.
     */
    constructor(store: o5.z_2<*>, block: vo.e_2, completion: mo.c_2?) : super(2, completion) {
        variant = 24
        firstArg = store
        thirdArg = block as oo.i_2
    }

    /**
     * p1 is the value this instance is resumed with; the first run gets ho.b0_2.a from invoke.
     * Each branch hands p1 to bh.t1_2.O before using it. Each branch returns either the suspension
     * marker or the body's final result.
     */
    override fun invokeSuspend(p1: Any?): Any? {
        when (variant) {
            // Sets owner.d to true while block runs with the scope, and back to false when the
            // block ends, whether it completes at once, after a resume, or by throwing. If block
            // suspends, the flag stays true until the resume reaches the end.
            0 -> {
                val active = (firstArg as w_2).d
                val suspended = no.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The resume value is checked inside try, so a failure delivered through the
                    // resume also resets the flag before it propagates.
                    try {
                        bh.t1_2.O(p1)
                    } catch (e: Throwable) {
                        active.setValue(false)
                        throw e
                    }
                } else {
                    bh.t1_2.O(p1)
                    val scope = secondArg as o2_2
                    // Set before block is called, so the flag is already true for any code the
                    // block reaches before its first suspension.
                    active.setValue(true)
                    try {
                        val block = thirdArg as vo.e_2
                        // Changed before the call, because a block that suspends will resume this
                        // instance, which must land in the label 1 branch rather than start over.
                        label = 1
                        if (block.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        active.setValue(false)
                        throw e
                    }
                }
                active.setValue(false)
                return ho.b0_2.a
            }
            // Builds a variant 0 template around owner and block. It hands that template to y.g1_2
            // together with mode, owner.c and owner.b, then waits on hp.f0_2.m with this instance
            // as continuation.
            1 -> {
                val suspended = no.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    bh.t1_2.O(p1)
                } else {
                    bh.t1_2.O(p1)
                    val owner = firstArg as w_2
                    val lock = owner.c
                    val holder = owner.b
                    val mode = secondArg as y.e1_2
                    // The inner template has no completion of its own. Each invoke on it goes
                    // through create, which binds a fresh copy to the caller's continuation.
                    val inner = SuspendStep(owner, thirdArg as vo.e_2, null, 0)
                    label = 1
                    if (hp.f0_2.m(y.g1_2(mode, lock, inner, holder, null), this) === suspended) {
                        return suspended
                    }
                }
                return ho.b0_2.a
            }
            // Wraps the scope from invoke and the e1_2 target in a_2 with tag 1, then passes the
            // result to action. Variant 4 follows the same shape with tag 2 and different types.
            2 -> {
                val suspended = no.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    bh.t1_2.O(p1)
                } else {
                    bh.t1_2.O(p1)
                    val scope = secondArg as q_2
                    val action = firstArg as x0_2
                    val target = thirdArg as e1_2
                    val wrapped = a_2(1, scope, target)
                    label = 1
                    if (action.invoke(wrapped, this) === suspended) {
                        return suspended
                    }
                }
                return ho.b0_2.a
            }
            // Reads node.M as the function to call and node.K as the orientation, and passes the
            // scope from invoke as the first argument. The velocity comes from g0_2.a through
            // r3.q_2.f with 1.0f and is then reduced to one value: r3.q_2.c for Vertical, r3.q_2.b
            // for every other orientation.
            3 -> {
                val node = firstArg as e1_2
                val suspended = no.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    bh.t1_2.O(p1)
                } else {
                    bh.t1_2.O(p1)
                    val scope = secondArg as hp.c0_2
                    val onStopped = node.M
                    val velocity = r3.q_2.f((thirdArg as g0_2).a, 1.0f)
                    val orientation = node.K
                    c1_2.a
                    val axisVelocity = if (orientation == j2_2.Vertical) r3.q_2.c(velocity) else r3.q_2.b(velocity)
                    label = 1
                    if (onStopped.invoke(scope, axisVelocity, this) === suspended) {
                        return suspended
                    }
                }
                return ho.b0_2.a
            }
            4 -> {
                val suspended = no.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    bh.t1_2.O(p1)
                } else {
                    bh.t1_2.O(p1)
                    val scope = secondArg as k3_2
                    val action = firstArg as x0_2
                    val target = thirdArg as m3_2
                    val wrapped = a_2(2, scope, target)
                    label = 1
                    if (action.invoke(wrapped, this) === suspended) {
                        return suspended
                    }
                }
                return ho.b0_2.a
            }
            // Stores the scope into target.k before running block with target.l, so target.k still
            // refers to this scope after the block returns or suspends.
            5 -> {
                val suspended = no.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    bh.t1_2.O(p1)
                } else {
                    bh.t1_2.O(p1)
                    val scope = secondArg as o2_2
                    val target = firstArg as m3_2
                    target.k = scope
                    val block = thirdArg as vo.e_2
                    val current = target.l
                    label = 1
                    if (block.invoke(current, this) === suspended) {
                        return suspended
                    }
                }
                return ho.b0_2.a
            }
            // Creates an m0.e1_2 from the source's i, j and k, with this instance as its last
            // argument, sets g and h, and runs it at once. The label is set first, so when this
            // instance is resumed the label 1 branch simply returns ho.b0_2.a.
            6 -> {
                var done: Any? = ho.b0_2.a
                val suspended = no.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    bh.t1_2.O(p1)
                } else {
                    bh.t1_2.O(p1)
                    val source = secondArg as m0.e1_2
                    val target = firstArg as m2_2
                    val offset = (thirdArg as n2.v_2).c
                    label = 1
                    val step = m0.e1_2(source.i, source.j, source.k, this)
                    step.g = target
                    step.h = offset
                    if (step.invokeSuspend(done) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Two steps: wait for job through join, then run block with the scope. The scope is
            // kept in secondArg across the join and cleared before the second call. Label 1
            // resumes into the block call; label 2 only ends the body.
            7 -> {
                val suspended = no.a_2.COROUTINE_SUSPENDED
                val scope: hp.c0_2
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        bh.t1_2.O(p1)
                        return ho.b0_2.a
                    }
                    scope = secondArg as hp.c0_2
                    bh.t1_2.O(p1)
                } else {
                    bh.t1_2.O(p1)
                    scope = secondArg as hp.c0_2
                    val job = firstArg as hp.j1_2
                    secondArg = scope
                    label = 1
                    if (job.join(this) === suspended) {
                        return suspended
                    }
                }
                val block = thirdArg as oo.i_2
                secondArg = null
                label = 2
                if ((block as vo.e_2).invoke(scope, this) === suspended) {
                    return suspended
                }
                return ho.b0_2.a
            }
            // Runs action only when the N of event.e.b equals the expected number held in label
            // and event.f is the very same target instance. Identity is compared, not equality.
            // Example: expected 3 and N 3, but with a different target object that is equal to
            // firstArg, does nothing.
            8 -> {
                bh.t1_2.O(p1)
                val event = secondArg as an.e_2
                if (((event.e as mi.c_2).b as an.a1_2).N == label && (event.f as vl.o0_2) === (firstArg as vl.o0_2)) {
                    (thirdArg as vo.a_2).invoke()
                }
                return ho.b0_2.a
            }
            // Calls an.a1_2.E with model and item, and runs action only when the call yields true.
            // On resume the boolean comes in as p1; a non-Boolean result there ends in
            // ClassCastException.
            9 -> {
                val suspended = no.a_2.COROUTINE_SUSPENDED
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    bh.t1_2.O(p1)
                    outcome = p1
                } else {
                    bh.t1_2.O(p1)
                    val model = secondArg as an.a1_2
                    val item = firstArg as ok.z_2
                    label = 1
                    outcome = an.a1_2.E(model, item, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                if (outcome as Boolean) {
                    (thirdArg as vo.a_2).invoke()
                }
                return ho.b0_2.a
            }
            // Chooses where to collect. When context equals mo.j_2.a, the flow is collected
            // directly into c6.a_2(collector, 0) with label 1. Otherwise a c6.b_2 body is run with
            // the context through hp.f0_2.O with label 2. Both labels resume into the same ending.
            10 -> {
                // The fields are read before the label check. This also works on resume, because
                // this variant never clears firstArg, secondArg or thirdArg.
                val collector = thirdArg as d1.s1_2
                val flow = firstArg as kp.h_2
                val context = secondArg as mo.i_2
                val suspended = no.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    bh.t1_2.O(p1)
                } else {
                    bh.t1_2.O(p1)
                    if (context == mo.j_2.a) {
                        val sink = c6.a_2(collector, 0)
                        label = 1
                        if (flow.collect(sink, this) === suspended) {
                            return suspended
                        }
                    } else {
                        val body = c6.b_2(flow, collector, null, 0)
                        label = 2
                        if (hp.f0_2.O(context, body, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return ho.b0_2.a
            }
            // Starts producer with the scope and target. A resume at label 1 ends with ho.b0_2.a.
            11 -> {
                var outcome: Any? = no.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    bh.t1_2.O(p1)
                    outcome = ho.b0_2.a
                } else {
                    bh.t1_2.O(p1)
                    val scope = secondArg as hp.c0_2
                    val producer = firstArg as d1.b2_2
                    val target = thirdArg as d1.d_2
                    label = 1
                    producer.invoke(scope, target, this)
                }
                return outcome
            }
            // Same shape as variant 10, but the parts sit in different fields: the collector
            // arrives from invoke in secondArg, the context sits in firstArg and the flow in
            // thirdArg. The tags passed to c6.a_2 and c6.b_2 are 2 and 1.
            12 -> {
                val flow = thirdArg as kp.h_2
                val context = firstArg as mo.i_2
                val suspended = no.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    bh.t1_2.O(p1)
                } else {
                    bh.t1_2.O(p1)
                    val collector = secondArg as d1.s1_2
                    if (context == mo.j_2.a) {
                        val sink = c6.a_2(collector, 2)
                        label = 1
                        if (flow.collect(sink, this) === suspended) {
                            return suspended
                        }
                    } else {
                        val body = c6.b_2(flow, collector, null, 1)
                        label = 2
                        if (hp.f0_2.O(context, body, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return ho.b0_2.a
            }
            // Skips the block entirely when the e flag of firstArg is true. In that case the body
            // ends without suspending and label stays 0.
            13 -> {
                val suspended = no.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    bh.t1_2.O(p1)
                } else {
                    bh.t1_2.O(p1)
                    val event = secondArg as wl.q0_2
                    if (!(firstArg as km.a0_2).e) {
                        val block = thirdArg as vo.e_2
                        label = 1
                        if (block.invoke(event, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return ho.b0_2.a
            }
            // Starts one child per key with hp.f0_2.g, each built from p_2 with the fetcher, the
            // key and 11. The children are collected in key order and the list is passed to
            // hp.f0_2.h. Each element of keys must be a String; otherwise the cast throws and no
            // later key is started.
            14 -> {
                val suspended = no.a_2.COROUTINE_SUSPENDED
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    bh.t1_2.O(p1)
                    outcome = p1
                } else {
                    bh.t1_2.O(p1)
                    val scope = secondArg as hp.c0_2
                    val keys = firstArg as ArrayList<*>
                    val fetcher = thirdArg as gk.r_2
                    val jobs = ArrayList<Any?>(io.p_2.o1(keys, 10))
                    val size = keys.size
                    var index = 0
                    while (index < size) {
                        val entry = keys.get(index)
                        index++
                        val key = entry as String
                        jobs.add(hp.f0_2.g(scope, null, p_2(fetcher, key, null, 11), 3))
                    }
                    label = 1
                    outcome = hp.f0_2.h(jobs, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // true only when every awaited result is true (or there were none)
                val results = outcome as Iterable<*>
                // Example: [true, true] passes both next calls and returns true at the third
                // hasNext. [true, false] leaves the loop at the second element and returns false.
                // An empty collection returns true without iterating. A non-Boolean element throws
                // ClassCastException.
                if (results !is Collection<*> || !results.isEmpty()) {
                    val iterator = results.iterator()
                    do {
                        if (!iterator.hasNext()) {
                            return true
                        }
                    } while (iterator.next() as Boolean)
                    return false
                }
                return true
            }
            // Loads the committed gk.d_2 for topic, then repeatedly waits for the ids of its
            // flagged entries and reloads, until a reload equals the value it started from. It
            // returns that value, or null. Label 1 follows the first load, label 2 the blob wait
            // and label 3 each reload; secondArg holds the current value across labels 2 and 3.
            15 -> {
                val owner = firstArg as app.config.RemoteConfiguration
                val topic = thirdArg as gk.j0_2
                val suspended = no.a_2.COROUTINE_SUSPENDED
                var current: gk.d_2?
                if (label != 0) {
                    if (label != 1) {
                        val refreshed: Any?
                        if (label != 2) {
                            if (label != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            current = secondArg as gk.d_2?
                            bh.t1_2.O(p1)
                            refreshed = p1
                        } else {
                            // Resuming after the blob wait: its result is ignored and a reload
                            // follows straight away, saved under label 3.
                            current = secondArg as gk.d_2?
                            bh.t1_2.O(p1)
                            secondArg = current
                            label = 3
                            refreshed = app.config.RemoteConfiguration.a(owner, topic, this)
                            if (refreshed === suspended) {
                                return suspended
                            }
                        }
                        val latest = refreshed as gk.d_2?
                        if (latest == current) {
                            return current
                        }
                        val level = kj.m0_2.VERBOSE
                        val logger = wj.c0_2.a
                        // Logging happens only when wj.l.a compares at or below VERBOSE. Otherwise
                        // the message string is never built.
                        if (wj.l.a.compareTo(level) <= 0) {
                            logger.a(i5.a_2.q(level, StringBuilder("[Purchases] - ")),
                                    "Committed '" + topic.d() + "' changed during prefetch wait; re-awaiting.")
                        }
                        current = latest
                    } else {
                        bh.t1_2.O(p1)
                        current = p1 as gk.d_2?
                    }
                } else {
                    bh.t1_2.O(p1)
                    label = 1
                    val loaded = app.config.RemoteConfiguration.a(owner, topic, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    current = loaded as gk.d_2?
                }
                // wait for pending blobs until the committed value stops changing
                while (current != null) {
                    val entries = current.a_5.values as Iterable<*>
                    val flagged = ArrayList<Any?>()
                    for (entry in entries) {
                        if ((entry as gk.o0_2).b) {
                            flagged.add(entry)
                        }
                    }
                    val blobIds = ArrayList<String>()
                    val size = flagged.size
                    var index = 0
                    while (index < size) {
                        val entry = flagged.get(index)
                        index++
                        val blobId = (entry as gk.o0_2).a
                        if (blobId != null) {
                            blobIds.add(blobId)
                        }
                    }
                    // With no ids the wait is skipped, but the reload still happens. So even a
                    // value without pending entries needs one matching reload before it is
                    // returned.
                    if (!blobIds.isEmpty()) {
                        val level = kj.m0_2.VERBOSE
                        val logger = wj.c0_2.a
                        if (wj.l.a.compareTo(level) <= 0) {
                            logger.a(i5.a_2.q(level, StringBuilder("[Purchases] - ")),
                                    "Awaiting " + blobIds.size + " prefetch blob(s) for topic '" + topic.d() + "'.")
                        }
                        val fetcher = owner.i
                        secondArg = current
                        label = 2
                        // The variant 14 template receives blobIds and owner.i. The boolean it
                        // produces is not read, because the reload below runs whatever that result
                        // was.
                        if (hp.f0_2.m(SuspendStep(blobIds, fetcher, null, 14), this) === suspended) {
                            return suspended
                        }
                    }
                    secondArg = current
                    label = 3
                    val fetched = app.config.RemoteConfiguration.a(owner, topic, this)
                    if (fetched === suspended) {
                        return suspended
                    }
                    val latest = fetched as gk.d_2?
                    if (latest == current) {
                        break
                    }
                    val level = kj.m0_2.VERBOSE
                    val logger = wj.c0_2.a
                    if (wj.l.a.compareTo(level) <= 0) {
                        logger.a(i5.a_2.q(level, StringBuilder("[Purchases] - ")),
                                "Committed '" + topic.d() + "' changed during prefetch wait; re-awaiting.")
                    }
                    current = latest
                }
                return current
            }
            // Forwards to RemoteConfiguration.d with owner, topic and key and returns its value,
            // or the suspension marker when it suspends. On resume, p1 is returned unchanged.
            16 -> {
                val suspended = no.a_2.COROUTINE_SUSPENDED
                var outcome: Any? = suspended
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    bh.t1_2.O(p1)
                    outcome = p1
                } else {
                    bh.t1_2.O(p1)
                    val owner = secondArg as app.config.RemoteConfiguration
                    val topic = firstArg as gk.j0_2
                    val key = thirdArg as String
                    label = 1
                    val loaded: Serializable? = app.config.RemoteConfiguration.d(owner, topic, key, this)
                    if (loaded !== suspended) {
                        outcome = loaded
                    }
                }
                return outcome
            }
            // Runs controller.d with the options and answers the plugin call from the outcome. A
            // result that is not a ho.m_2 is read as a bo.g0_2, whose L() goes through zb.a_2.d to
            // a.a_2.B with 2. Separately, ho.n_2.b extracts an error, and a non-null error is sent
            // to a.a_2.A together with the call's method name.
            17 -> {
                val call = thirdArg as PluginCall
                val suspended = no.a_2.COROUTINE_SUSPENDED
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    bh.t1_2.O(p1)
                    // On resume the result arrives wrapped in ho.n_2 and its a is unwrapped, so
                    // both paths then test the same kind of value.
                    outcome = (p1 as ho.n_2).a
                } else {
                    bh.t1_2.O(p1)
                    val controller = (secondArg as FilesystemPlugin).controller
                    val options = firstArg as bo.h0_2
                    label = 1
                    outcome = controller.d(options, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                if (outcome !is ho.m_2) {
                    val entry = outcome as bo.g0_2
                    a.a_2.B(call, zb.a_2.d(entry.L()), 2)
                }
                val error = ho.n_2.b(outcome)
                if (error != null) {
                    val methodName = call.methodName
                    a.a_2.A(call, ve.e_2.S(methodName, error))
                }
                return ho.b0_2.a
            }
            // Calls callback with the bo.g0_2 in thirdArg and the optional one from invoke. The
            // second value is read before secondArg is cleared, so the call still receives it even
            // though this instance no longer holds it while suspended.
            18 -> {
                val second = secondArg as bo.g0_2?
                val suspended = no.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    bh.t1_2.O(p1)
                } else {
                    bh.t1_2.O(p1)
                    val callback = firstArg as vo.f_2
                    val first = thirdArg as bo.g0_2
                    secondArg = null
                    label = 1
                    if (callback.invoke(first, second, this) === suspended) {
                        return suspended
                    }
                }
                return ho.b0_2.a
            }
            // Works out bounds through a j0.f_2 provider built from node, firstArg and thirdArg.
            // When the bounds are null, or n_2.O0 returns true for them, the body ends at once.
            // Otherwise it queues a Request on target.t and waits on the continuation created
            // here.
            19 -> {
                var done: Any? = ho.b0_2.a
                val node = secondArg as j0.g_2
                val suspended = no.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    bh.t1_2.O(p1)
                } else {
                    bh.t1_2.O(p1)
                    val target = node.o
                    val boundsProvider = j0.f_2(node, firstArg as t2.g1_2, thirdArg as g5.d_2)
                    label = 1
                    val bounds = boundsProvider.invoke() as z1.c_2?
                    val outcome: Any?
                    if (bounds != null && !n_2.O0(target, bounds, 0L, 0L, 3)) {
                        val continuation = hp.m_2(1, sl.a_2.F(this))
                        continuation.s()
                        val request = Request(boundsProvider, continuation)
                        val queueHolder = target.t
                        val queue = queueHolder.b as e1.e_2
                        val current = boundsProvider.invoke() as z1.c_2?
                        if (current == null) {
                            continuation.resumeWith(done)
                        } else {
                            // continuation.u receives an a_2 built from the queue holder and this
                            // request, before the request is inserted.
                            continuation.u(a_2(0, queueHolder, request))
                            val range = bh.t1_2.U(0, queue.c)
                            val first = range.first
                            var index = range.last
                            // insert the request after the newest queued one whose bounds contain it
                            run enqueue@{
                                // The scan runs index from range.last down to range.first and
                                // skips entries whose bounds are null. When current.e(existing)
                                // equals current for an entry, the request is inserted just after
                                // that entry. If the scan ends without such a match, the request
                                // goes to position 0.
                                if (first <= index) {
                                    while (true) {
                                        val existing = (queue.a[index] as Request).bounds.invoke() as z1.c_2?
                                        if (existing != null) {
                                            val overlap = current.e(existing)
                                            if (overlap == current) {
                                                queue.a(index + 1, request)
                                                return@enqueue
                                            }
                                            if (overlap != existing) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var position = queue.c - 1
                                                if (position <= index) {
                                                    while (true) {
                                                        (queue.a[index] as Request).continuation.cancel(cause)
                                                        if (position == index) {
                                                            break
                                                        }
                                                        position++
                                                    }
                                                }
                                            }
                                        }
                                        if (index == first) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                queue.a(0, request)
                            }
                            // target.P0(0L) is called only when target.w is false, and only after
                            // the request is already in the queue.
                            if (!target.w) {
                                target.P0(0L)
                            }
                        }
                        // If continuation.r() returns anything other than the suspension marker,
                        // the body completes with ho.b0_2.a. If it returns the marker, this
                        // instance suspends, and the label 1 branch later ends the body.
                        var waited: Any? = continuation.r()
                        if (waited !== no.a_2.COROUTINE_SUSPENDED) {
                            waited = done
                        }
                        outcome = waited
                    } else {
                        outcome = done
                    }
                    if (outcome === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Sends element through channel.a and turns the outcome into a jp.l value. Any
            // throwable from the send or from the resume is caught and converted by bh.t1_2.x.
            // When the converted outcome is a ho.m_2, its error from ho.n_2.b is wrapped in
            // jp.j_2; otherwise the value stays ho.b0_2.a.
            20 -> {
                var value: Any? = ho.b0_2.a
                val suspended = no.a_2.COROUTINE_SUSPENDED
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = try {
                        bh.t1_2.O(p1)
                        value
                    } catch (e: Throwable) {
                        bh.t1_2.x(e)
                    }
                } else {
                    bh.t1_2.O(p1)
                    val channel = firstArg as jp.v_2
                    val element = thirdArg
                    outcome = try {
                        // secondArg is cleared before sending, so nothing from invoke is kept
                        // while the send is pending.
                        secondArg = null
                        label = 1
                        if (channel.a(element, this) === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        bh.t1_2.x(e)
                    }
                }
                if (outcome is ho.m_2) {
                    val error = ho.n_2.b(outcome)
                    value = jp.j_2(error)
                }
                return jp.l(value)
            }
            // Obtains a channel from lp.e_2.h with the scope, which may be null, then hands the
            // collector and channel to kp.j_2.m with true. The body returns ho.b0_2.a unless that
            // call suspends.
            21 -> {
                var done: Any? = ho.b0_2.a
                val scope = secondArg as hp.c0_2?
                val suspended = no.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    bh.t1_2.O(p1)
                } else {
                    bh.t1_2.O(p1)
                    val collector = firstArg as kp.i_2
                    val channel = (thirdArg as lp.e_2).h(scope)
                    secondArg = null
                    label = 1
                    val emitted = kp.j_2.m(collector, channel, true, this)
                    if ((if (emitted !== suspended) done else emitted) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Starts na.g_2 work on the scope with hp.f0_2.g, passing mp.n_2.a.e and 2. It then
            // returns job.m(this) directly, which may be the suspension marker. On resume, p1 is
            // returned.
            22 -> {
                val owner = firstArg as ya.j_2
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    bh.t1_2.O(p1)
                    outcome = p1
                } else {
                    bh.t1_2.O(p1)
                    val scope = secondArg as hp.c0_2
                    hp.q0_2.a
                    val job = hp.f0_2.g(scope, mp.n_2.a.e, na.g_2(thirdArg as na.j_2, owner, null, 1), 2)
                    label = 1
                    outcome = job.m(this)
                }
                return outcome
            }
            // Loads an initial state in the context of store.c and emits its data when the state
            // is an o5.d_2. It then collects a chain built over store.h.b into the collector.
            // Labels 1, 2 and 3 follow the load, the emit and the final collect.
            23 -> {
                val done = ho.b0_2.a
                val store = thirdArg as o5.z_2<*>
                val suspended = no.a_2.COROUTINE_SUSPENDED
                val collector: kp.i_2
                val state: o5.a1_2
                // Labels 0, 1 and 2 all continue below. Label 3 means the final collect has
                // finished, and any other value is rejected.
                if (label != 0 && label != 1 && label != 2) {
                    if (label != 3) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    bh.t1_2.O(p1)
                    return done
                }
                // Resuming after the emit restores the state and collector that were saved in
                // firstArg and secondArg before it.
                if (label == 2) {
                    state = firstArg as o5.d_2
                    collector = secondArg as kp.i_2
                    bh.t1_2.O(p1)
                } else {
                    val loaded: Any?
                    if (label != 0) {
                        collector = secondArg as kp.i_2
                        bh.t1_2.O(p1)
                        loaded = p1
                    } else {
                        bh.t1_2.O(p1)
                        collector = secondArg as kp.i_2
                        secondArg = collector
                        label = 1
                        loaded = hp.f0_2.O(store.c.coroutineContext, o5.n_2(store, null, 2), this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    state = loaded as o5.a1_2
                    // Only an o5.d_2 is emitted. An o5.b1_2 raises IllegalStateException, an
                    // o5.t0_2 rethrows its b, and an o5.j0_2 ends the body. Any other state goes
                    // on to the chain without an emit.
                    if (state is o5.d_2) {
                        val data = state.b
                        secondArg = collector
                        firstArg = state
                        label = 2
                        if (collector.emit(data, this) === suspended) {
                            return suspended
                        }
                    } else {
                        if (state is o5.b1_2) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        if (state is o5.t0_2) {
                            throw state.b
                        }
                        if (state is o5.j0_2) {
                            return done
                        }
                    }
                }
                // The chain starts from store.h.b with reader o5.n_2(store, null, 0). It then
                // layers a d1.z1_2 step, a check built from the initial state, kp.t0_2 with 2 and
                // the o5.o_2 mapper, using kp.o_2, kp.a0_2 and kp.t0_2.
                val updates = store.h.b as kp.j1_2
                val reader = o5.n_2(store, null, 0)
                val started = kp.o_2(reader, updates)
                val skipper = d1.z1_2(2, null, 2)
                val filtered = kp.a0_2(started, skipper, 0)
                val check = androidx.lifecycle.r_2(state, null, 8)
                val checked = kp.o_2(filtered, check)
                val limited = kp.t0_2(checked, 2)
                val mapper = o5.o_2(store, null)
                val mapped = kp.o_2(limited, mapper, 0)
                // Both spill slots are cleared before the long-running collect, so this instance
                // holds neither the state nor the collector while it waits.
                secondArg = null
                firstArg = null
                label = 3
                // A collector of type kp.p1_2 makes the body throw its a instead of collecting.
                if (collector is kp.p1_2) {
                    throw collector.a
                }
                val collected = mapped.collect(collector, this)
                if ((if (collected !== suspended) done else collected) !== suspended) {
                    return done
                }
                return suspended
            }
            // Posts an o5.l0_2 message onto store.l. The message carries the block, a fresh ack
            // from hp.f0_2.a, store.h.x() and the scope's context. The body then returns
            // ack.m(this), which may be the suspension marker. c is called without a continuation,
            // so the send itself never suspends this step.
            24 -> {
                val store = firstArg as o5.z_2<*>
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    bh.t1_2.O(p1)
                    outcome = p1
                } else {
                    bh.t1_2.O(p1)
                    val scope = secondArg as hp.c0_2
                    val ack = hp.f0_2.a()
                    val current = store.h.x()
                    val message = o5.l0_2(thirdArg as vo.e_2, ack, current, scope.coroutineContext)
                    val queue = store.l
                    val sent = (queue.d as jp.e_2).c(message)
                    // A jp.j_2 result throws its cause, or jp.o_2 with the closed-normally message
                    // when the cause is null. A jp.k_2 result throws IllegalStateException.
                    if (sent is jp.j_2) {
                        val cause = sent.a
                        throw cause ?: jp.o_2("Channel was closed normally")
                    }
                    if (sent is jp.k_2) {
                        throw IllegalStateException("Check failed.")
                    }
                    // Only the sender that moves the counter from 0 starts the p_2 consumer in
                    // queue.b. Example: two messages in a row see 0 and then 1, so only the first
                    // one launches it.
                    if (((queue.e as o.t2_2).b as AtomicInteger).getAndIncrement() == 0) {
                        hp.f0_2.C(queue.b as hp.c0_2, null, p_2(queue, null, 26), 3)
                    }
                    label = 1
                    outcome = ack.m(this)
                }
                return outcome
            }
            // Registers a listener for file on the shared watcher of its parent directory, then
            // sends one ho.b0_2.a into the channel. After that it waits in a.a_2.d with a c3.c_2
            // built from the registration. Label 1 follows the send and label 2 the wait.
            25 -> {
                val suspended = no.a_2.COROUTINE_SUSPENDED
                val channel: jp.s_2
                val watch: ip.c_2
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        bh.t1_2.O(p1)
                        return ho.b0_2.a
                    }
                    watch = firstArg as ip.c_2
                    channel = secondArg as jp.s_2
                    bh.t1_2.O(p1)
                } else {
                    bh.t1_2.O(p1)
                    channel = secondArg as jp.s_2
                    val file = thirdArg as File
                    val listener = a2.q_2(4, file, channel)
                    // A file with no parent, such as a bare name like "data", throws
                    // NullPointerException here, and canonicalFile may throw IOException. The
                    // canonical path lets spellings like dir/../dir and dir share one watcher.
                    val parentFile = file.parentFile!!
                    val path = parentFile.canonicalFile.path
                    // one watcher per directory, shared by all listeners on it
                    synchronized(o5.s0_2.b) {
                        val watchers = o5.s0_2.c
                        var watcher = watchers.get(path)
                        if (watcher == null) {
                            watcher = o5.s0_2(path)
                            watchers.put(path, watcher)
                        }
                        val directoryWatcher = watcher as o5.s0_2
                        directoryWatcher.a.add(listener)
                        // startWatching is called only when this listener brings the collection to
                        // one entry. A directory that already had listeners keeps its existing
                        // watcher without another start.
                        if (directoryWatcher.a.size == 1) {
                            directoryWatcher.startWatching()
                        }
                    }
                    // The ip.c_2 is built from the path and the listener. It is kept in firstArg
                    // across the send and is then passed to c3.c_2 below.
                    watch = ip.c_2(1, path, listener)
                    val unit = ho.b0_2.a
                    secondArg = channel
                    firstArg = watch
                    label = 1
                    if ((channel as jp.r_2).d.a(unit, this) === suspended) {
                        return suspended
                    }
                }
                val onClose = c3.c_2(watch, 10)
                secondArg = null
                firstArg = null
                label = 2
                if (a.a_2.d(channel, onClose, this) === suspended) {
                    return suspended
                }
                return ho.b0_2.a
            }
            // Fetches source.h(key) and returns ho.k_2, pairing the key with the result. The key
            // is copied into secondArg before suspending and read back from there on resume.
            26 -> {
                val suspended = no.a_2.COROUTINE_SUSPENDED
                val outcome: Any?
                val key: String
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    key = secondArg as String
                    bh.t1_2.O(p1)
                    outcome = p1
                } else {
                    bh.t1_2.O(p1)
                    key = firstArg as String
                    val source = thirdArg as ok.g1_2
                    secondArg = key
                    label = 1
                    outcome = source.h(key, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return ho.k_2(key, outcome)
            }
            // Converts keys with io.o_2.y1 and starts one variant 26 step per key through
            // hp.f0_2.g. It returns what hp.f0_2.h gives for that list, or the marker if that call
            // suspends. Each key must be a String.
            27 -> {
                val suspended = no.a_2.COROUTINE_SUSPENDED
                var outcome: Any? = suspended
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    bh.t1_2.O(p1)
                    outcome = p1
                } else {
                    bh.t1_2.O(p1)
                    val scope = secondArg as hp.c0_2
                    val keys = io.o_2.y1(firstArg as ArrayList<*>) as Iterable<*>
                    val source = thirdArg as ok.g1_2
                    val jobs = ArrayList<Any?>(io.p_2.o1(keys, 10))
                    for (item in keys) {
                        val key = item as String
                        // Each variant 26 template has a null completion; when invoke is called on
                        // it, create binds a fresh copy to the caller's continuation.
                        jobs.add(hp.f0_2.g(scope, null, SuspendStep(key, source, null, 26), 3))
                    }
                    label = 1
                    val all = hp.f0_2.h(jobs, this)
                    if (all !== suspended) {
                        outcome = all
                    }
                }
                return outcome
            }
            // Calls sl.a_2.m with the URL, the f of firstArg and the event, and ends with
            // ho.b0_2.a once that call returns or resumes.
            28 -> {
                val suspended = no.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    bh.t1_2.O(p1)
                } else {
                    bh.t1_2.O(p1)
                    val url = secondArg as URL
                    val settings = (firstArg as il.u3_2).f
                    val event = thirdArg as an.e_2
                    label = 1
                    if (sl.a_2.m(url, settings, event, this) === suspended) {
                        return suspended
                    }
                }
                return ho.b0_2.a
            }
            else -> {
                // Reached by variant 29 and by any number that no branch above names. Builds a
                // flow from left and right through pm.m_2 and d1.h_2.E. It collects that flow into
                // c0.f_2, which is given a new kotlin.jvm.internal.y_2 holder and an an.c_2 sink
                // over thirdArg.
                var done: Any? = ho.b0_2.a
                val suspended = no.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    bh.t1_2.O(p1)
                } else {
                    bh.t1_2.O(p1)
                    val left = secondArg as d1.c1_2<*>
                    val right = firstArg as d1.c1_2<*>
                    val flow = d1.h_2.E(pm.m_2(left, right, 0))
                    val sink = an.c_2(thirdArg as pm.i_2, 2)
                    label = 1
                    val holder = kotlin.jvm.internal.y_2()
                    val collected = flow.collect(c0.f_2(1, holder, sink), this)
                    if ((if (collected !== no.a_2.COROUTINE_SUSPENDED) done else collected) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
        }
    }

    /**
     * Builds the instance that actually runs: the same captured values, the given completion and
     * label 0, except in variant 8, which copies label as its expected number. Where the body
     * needs the first argument of invoke, value goes into secondArg. Variants 1, 6, 8, 9, 10, 16,
     * 17, 19 and 28 and the else case copy secondArg from this template instead, and 15 and 26
     * leave it empty.
     */
    override fun create(value: Any?, completion: mo.c_2): mo.c_2 {
        val continuation = completion as mo.c_2
        val step: SuspendStep = when (variant) {
            0 -> {
                val created = SuspendStep(firstArg as w_2, thirdArg as vo.e_2, continuation, 0)
                created.secondArg = value
                created
            }
            1 -> SuspendStep(firstArg as w_2, secondArg as y.e1_2, thirdArg as vo.e_2, continuation)
            2 -> {
                val created = SuspendStep(firstArg as x0_2, thirdArg as e1_2, continuation, 2)
                created.secondArg = value
                created
            }
            3 -> {
                val created = SuspendStep(firstArg as e1_2, thirdArg as g0_2, continuation, 3)
                created.secondArg = value
                created
            }
            4 -> {
                val created = SuspendStep(firstArg as x0_2, thirdArg as m3_2, continuation, 4)
                created.secondArg = value
                created
            }
            5 -> {
                val created = SuspendStep(firstArg as m3_2, thirdArg as vo.e_2, continuation, 5)
                created.secondArg = value
                created
            }
            6 -> SuspendStep(secondArg as m0.e1_2, firstArg as m2_2, thirdArg as n2.v_2, continuation, 6)
            7 -> {
                val created = SuspendStep(firstArg as hp.j1_2, (thirdArg as oo.i_2) as vo.e_2, continuation)
                created.secondArg = value
                created
            }
            8 -> SuspendStep(secondArg as an.e_2, label, firstArg as vl.o0_2, thirdArg as vo.a_2, continuation)
            9 -> SuspendStep(secondArg as an.a1_2, firstArg as ok.z_2, thirdArg as vo.a_2, continuation, 9)
            10 -> SuspendStep(secondArg as mo.i_2, firstArg as kp.h_2, thirdArg as d1.s1_2, continuation, 10)
            11 -> {
                val created = SuspendStep(firstArg as d1.b2_2, thirdArg as d1.d_2, continuation, 11)
                created.secondArg = value
                created
            }
            12 -> {
                val created = SuspendStep(firstArg as mo.i_2, thirdArg as kp.h_2, continuation, 12)
                created.secondArg = value
                created
            }
            13 -> {
                val created = SuspendStep(firstArg as km.a0_2, thirdArg as vo.e_2, continuation, 13)
                created.secondArg = value
                created
            }
            14 -> {
                val created = SuspendStep(firstArg as ArrayList<*>, thirdArg as gk.r_2, continuation, 14)
                created.secondArg = value
                created
            }
            15 -> SuspendStep(firstArg as app.config.RemoteConfiguration, thirdArg as gk.j0_2, continuation, 15)
            16 -> SuspendStep(secondArg as app.config.RemoteConfiguration, firstArg as gk.j0_2, thirdArg as String, continuation, 16)
            17 -> SuspendStep(secondArg as FilesystemPlugin, firstArg as bo.h0_2, thirdArg as PluginCall, continuation, 17)
            18 -> {
                val created = SuspendStep(firstArg as vo.f_2, thirdArg as bo.g0_2, continuation, 18)
                created.secondArg = value
                created
            }
            19 -> SuspendStep(secondArg as j0.g_2, firstArg as t2.g1_2, thirdArg as g5.d_2, continuation, 19)
            20 -> {
                val created = SuspendStep(firstArg as jp.v_2, thirdArg, continuation, 20)
                created.secondArg = value
                created
            }
            21 -> {
                val created = SuspendStep(firstArg as kp.i_2, thirdArg as lp.e_2, continuation, 21)
                created.secondArg = value
                created
            }
            22 -> {
                val created = SuspendStep(firstArg as ya.j_2, thirdArg as na.j_2, continuation, 22)
                created.secondArg = value
                created
            }
            23 -> {
                // Only the store is carried over; the collector that the body reads from secondArg
                // comes in as value.
                val created = SuspendStep(thirdArg as o5.z_2<*>, continuation, 23)
                created.secondArg = value
                created
            }
            24 -> {
                val created = SuspendStep(firstArg as o5.z_2<*>, (thirdArg as oo.i_2) as vo.e_2, continuation)
                created.secondArg = value
                created
            }
            25 -> {
                val created = SuspendStep(thirdArg as File, continuation, 25)
                created.secondArg = value
                created
            }
            26 -> SuspendStep(firstArg as String, thirdArg as ok.g1_2, continuation, 26)
            27 -> {
                val created = SuspendStep(firstArg as ArrayList<*>, thirdArg as ok.g1_2, continuation, 27)
                created.secondArg = value
                created
            }
            28 -> SuspendStep(secondArg as URL, firstArg as il.u3_2, thirdArg as an.e_2, continuation, 28)
            else -> SuspendStep(secondArg as d1.c1_2<*>, firstArg as d1.c1_2<*>, thirdArg as pm.i_2, continuation, 29)
        }
        return step as mo.c_2
    }

    /**
     * Casts p1 to the receiver type each variant expects and starts a fresh instance from create.
     * A wrong type throws ClassCastException before any body runs. Variants not listed cast p1 to
     * hp.c0_2, even when create then ignores it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            // Variants 0 and 5 both receive an o2_2 scope, so they share one cast.
            0, 5 -> return (create(p1 as o2_2, p2 as mo.c_2) as SuspendStep).invokeSuspend(ho.b0_2.a)
            2 -> return (create(p1 as q_2, p2 as mo.c_2) as SuspendStep).invokeSuspend(ho.b0_2.a)
            4 -> return (create(p1 as k3_2, p2 as mo.c_2) as SuspendStep).invokeSuspend(ho.b0_2.a)
            // The result of invokeSuspend is dropped and ho.b0_2.a is returned. Variant 8 never
            // suspends and always ends with that same value, so the caller gets the same value
            // either way.
            8 -> {
                val step = create(p1 as hp.c0_2, p2 as mo.c_2) as SuspendStep
                val unit = ho.b0_2.a
                step.invokeSuspend(unit)
                return unit
            }
            12 -> return (create(p1 as d1.s1_2, p2 as mo.c_2) as SuspendStep).invokeSuspend(ho.b0_2.a)
            13 -> return (create(p1 as wl.q0_2, p2 as mo.c_2) as SuspendStep).invokeSuspend(ho.b0_2.a)
            18 -> return (create(p1 as bo.g0_2, p2 as mo.c_2) as SuspendStep).invokeSuspend(ho.b0_2.a)
            23 -> return (create(p1 as kp.i_2, p2 as mo.c_2) as SuspendStep).invokeSuspend(ho.b0_2.a)
            25 -> return (create(p1 as jp.s_2, p2 as mo.c_2) as SuspendStep).invokeSuspend(ho.b0_2.a)
            else -> return (create(p1 as hp.c0_2, p2 as mo.c_2) as SuspendStep).invokeSuspend(ho.b0_2.a)
        }
    }
}
