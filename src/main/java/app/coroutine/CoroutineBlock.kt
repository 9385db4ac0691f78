/*
 * Runs one of many suspend blocks, chosen by switchIndex, as a two-argument suspend function:
 * invoke first calls create to get a fresh copy for the run, then drives that copy's
 * invokeSuspend. Each block is a small state machine. Before a call that may suspend, it stores
 * its resume point in label and any value it still needs in firstArg. If the call yields the
 * suspended marker, the block returns it, and the next invokeSuspend enters the branch for that
 * label. secondArg is fixed at construction and shared by every copy, while create replaces, keeps
 * or clears firstArg depending on the block.
 */
package app.coroutine

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import android.app.Activity
import app.checkpoint.RemoteConfigResponse
import app.config.RemoteConfiguration as PendingRequest
import android.graphics.drawable.Drawable
import java.net.URL
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import hp.await
import hp.getCoroutineContext
import hp.join
import jp.f
import kp.collect

/**
 * Several suspend blocks merged into one class: [switchIndex] selects the block,
 * [label] holds the resume point of its state machine.
 */
class CoroutineBlock : oo.i_2, vo.e_2 {

    /**
     * Fixed for the lifetime of the instance and copied unchanged by create, so every run of a
     * copy enters the same branch of invokeSuspend; any value outside 0 to 28 reaches the final
     * else branch.
     */
    @JvmField
    val switchIndex: Int
    /**
     * Captured at construction and never reassigned; create passes the same reference to each
     * copy, so whatever it points to is shared between runs.
     */
    @JvmField
    val secondArg: Any?
    @JvmField
    var firstArg: Any? = null
    // resume point; blocks 12 and 13 keep their generation number here instead
    @JvmField
    var label: Int = 0

    /**
     * Builds block 0 with both arguments; label stays at its default 0, so the first invokeSuspend
     * takes the start branch.
     */
    constructor(firstArg: a0.r_2?, secondArg: a0.u_2?, completion: mo.c_2?) : this(0, firstArg, completion, secondArg) {
        y.e1_2.Default
    }

    /**
     * Lets the caller preset label after the private constructor has left it at 0; blocks 12 and
     * 13 read this value as a generation number, and create copies it for them.
     */
    constructor(firstArg: PendingRequest?, label: Int, secondArg: Any?, completion: mo.c_2?, switchIndex: Int) : this(
        switchIndex, firstArg, completion, secondArg
    ) {
        this.label = label
    }

    /**
     * General form: the caller supplies the block number and both captured values.
     */
    constructor(firstArg: Any?, secondArg: Any?, b: mo.c_2?, switchIndex: Int) : this(
        switchIndex, firstArg, b, secondArg
    )

    /**
     * Leaves firstArg null; the blocks listed in create get it there from the invoke argument
     * instead.
     */
    constructor(secondArg: Any?, b: mo.c_2?, switchIndex: Int) : this(switchIndex, null, b, secondArg)

    /**
     * Fixes the block to 9: firstArg holds the action to run, and secondArg supplies the busy
     * state that block 9 clears once the action ends.
     */
    constructor(firstArg: vo.c_2?, secondArg: an.a1_2?, completion: mo.c_2?) : this(
        9, firstArg as oo.i_2?, completion, secondArg
    )

    /**
     * Fixes the block to 24, where firstArg is the function that gets invoked with the b value of
     * secondArg.
     */
    constructor(firstArg: vo.e_2?, secondArg: o5.d_2?, completion: mo.c_2?) : this(
        24, firstArg as oo.i_2?, completion, secondArg
    )

    /**
     * All other constructors end here; label keeps its default 0 unless the calling constructor
     * sets it afterwards.
     */
    private constructor(switchIndex: Int, x0: Any?, b: mo.c_2?, x1: Any?) : super(2, b) {
        this.firstArg = x0
        this.switchIndex = switchIndex
        this.secondArg = x1
    }

    /**
     * Returns a new instance for each run instead of reusing this one, so a second call never
     * disturbs the label or saved values of a running state machine. For example, block 3 invoked
     * with a scope gets that scope as firstArg, block 18 starts with firstArg null, and block 7
     * keeps the firstArg given at construction.
     */
    override fun create(value: Any?, completion: mo.c_2): mo.c_2 {

        val codeBlock = switchIndex

        // blocks that take the value passed to create as their first argument
        val indices = intArrayOf(1, 3, 19, 20, 23, 25)
        // blocks that start without a first argument
        val withoutFirstArg = intArrayOf(18, 26, 27)

        // The copy's label starts at 0, so every block except 12 and 13 begins at its start
        // branch.
        return CoroutineBlock(
            this.switchIndex,
            if (codeBlock in withoutFirstArg) null else this.firstArg,
            completion,
            this.secondArg
        ).also {
            // This runs after construction, so for the listed blocks the invoke argument replaces
            // whatever firstArg the constructor copied.
            if (codeBlock in setOf(*indices.toTypedArray())) it.firstArg = value
            // blocks 12 and 13 carry their generation number over
            if (codeBlock == 12 || codeBlock == 13) it.label = this.label
        }

    }

    /**
     * Entry point when used as a function of two values: p2 must be the completion. The run starts
     * with Unit as its result, which each start branch hands to bh.t1_2.O like any resumed result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as mo.c_2) as CoroutineBlock).invokeSuspend(Unit)

    /**
     * Dispatches on switchIndex and then on label. A branch sets label before the call that may
     * suspend; if that call returns the suspended marker, the marker is returned at once. The
     * later resume arrives here with the call's outcome in result. Any label a block does not
     * expect raises IllegalStateException.
     */
    public override fun invokeSuspend(result: Any?): Any? {

        // Compared against each call result to detect a suspension.
        val isSuspendedCoroutine = no.a_2.COROUTINE_SUSPENDED

        // Read once at entry, so on a resume it holds whatever the branch stored before
        // suspending.
        val firstArg = firstArg

        return when (this.switchIndex) {
            // Block 0 makes a single hp.f0_2.m call with a y.g1_2 built from the owner's c and b
            // values, the UserInput value and the action, then returns Unit once it completes.
            0 -> {

                when (this.label) {
                    0 -> {
                        bh.t1_2.O(result)
                        val owner = firstArg as a0.r_2
                        val coreApplication = owner.c
                        val t = owner.b
                        val primaryButton = y.e1_2.UserInput
                        val action = secondArg as a0.u_2?
                        label = 1
                        // label is already 1 here, so a suspension resumes in the branch that only
                        // accepts the result.
                        if (hp.f0_2.m(
                                y.g1_2(
                                    primaryButton,
                                    coreApplication,
                                    action,
                                    t,
                                    null
                                ), this
                            ) == isSuspendedCoroutine
                        ) return isSuspendedCoroutine
                    }
                    1 -> bh.t1_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }


                Unit
            }
            // Block 1 repeats a receive-then-handle cycle while hp.f0_2.z returns true for the
            // scope's context, using label 1 for the receive and label 2 for the handling.
            // inputScope.h is set to null on every exit that is not a suspension: the normal end
            // of the loop, or a throw from a resume or from either call.
            1 -> {

                val inputScope = secondArg as a0.e2_2
                val scope: hp.c0_2
                // Holds the received element while control passes from the resume branch into the
                // loop.
                var value: Any? = null
                // set when resumed with a received element that still has to be handled
                var received = false
                when (this.label) {
                    0 -> {
                        bh.t1_2.O(result)
                        scope = firstArg as hp.c0_2
                    }
                    // Resumed after a receive: the element is in result, so the loop must handle
                    // it before fetching another.
                    1 -> {
                        scope = firstArg as hp.c0_2
                        try {
                            bh.t1_2.O(result)
                        } catch (th: Throwable) {
                            inputScope.h = null
                            throw th
                        }
                        value = result
                        received = true
                    }
                    // Resumed after handling: the loop goes straight back to its check and the
                    // next receive.
                    2 -> {
                        scope = firstArg as hp.c0_2
                        try {
                            bh.t1_2.O(result)
                        } catch (th: Throwable) {
                            inputScope.h = null
                            throw th
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    while (true) {
                        if (!received) {
                            // This is the only way out of the loop without a throw; a freshly
                            // resumed element skips the check once.
                            if (!hp.f0_2.z(scope.getCoroutineContext())) break
                            val isAnyModifierActive = inputScope.g
                            // The scope is saved in firstArg because locals do not survive a
                            // suspension, and the resume branches read it back from there.
                            this.firstArg = scope
                            this.label = 1
                            value = isAnyModifierActive.f(this)
                            if (value == isSuspendedCoroutine) return isSuspendedCoroutine
                        }
                        // Cleared so the next pass fetches a new element.
                        received = false
                        val item = value as a0.y1_2?
                        val isMetaKeyActive =
                            (inputScope.d as r3.c_2).n0(a0.f2_2.a)
                        val isModifierKeyActive =
                            (inputScope.d as r3.c_2).n0(a0.f2_2.b)
                        val scrolling = inputScope.b as a0.m3_2?


                        this.firstArg = scope
                        this.label = 2

                        // Handles the element with the current flags and the b value of
                        // inputScope; if this suspends, the resume at label 2 continues the loop.
                        val isPressed = a0.e2_2.l(
                            inputScope,
                            scrolling,
                            item,
                            isMetaKeyActive,
                            isModifierKeyActive,
                            this
                        )
                        if (isPressed == isSuspendedCoroutine) return isSuspendedCoroutine
                    }
                } catch (th: Throwable) {
                    inputScope.h = null
                    throw th
                }
                inputScope.h = null
                Unit

            }
            // Block 2 calls f on the b value of firstArg with the UserInput value and the captured
            // block, then returns Unit.
            2 -> {
                when (this.label) {
                    0 -> {
                        bh.t1_2.O(result)
                        val r0Flags = (firstArg as a0.h2_2).b as a0.m3_2
                        val compositionTag = y.e1_2.UserInput
                        val block = secondArg as vo.e_2?
                        this.label = 1
                        if (
                            r0Flags.f(
                                compositionTag,
                                block,
                                this
                            ) == isSuspendedCoroutine
                        ) return isSuspendedCoroutine
                    }
                    1 -> bh.t1_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Block 3 starts a job in the scope received through create and then waits for the
            // value from f on secondArg. The job is cancelled on success and on failure, once the
            // wait is over and before the value is returned.
            3 -> {

                val job: hp.j1_2
                var value: Any? = null
                when (this.label) {
                    0 -> {
                        bh.t1_2.O(result)
                        job = hp.f0_2.C(
                            firstArg as hp.c0_2,
                            null,
                            a0.i2_2(2, null, 0),
                            3
                        )
                        try {
                            val withLock: jp.u_2 =
                                secondArg as jp.i_2

                            // The job is saved in firstArg so the resume branch can still cancel
                            // it.
                            this.firstArg = job
                            this.label = 1
                            value = withLock.f(this)
                            if (value == isSuspendedCoroutine) return isSuspendedCoroutine
                        } catch (th2: Throwable) {
                            job.cancel(null)
                            throw th2
                        }
                    }
                    1 -> {
                        job = firstArg as hp.j1_2
                        try {
                            bh.t1_2.O(result)
                            value = result
                        } catch (th2: Throwable) {
                            job.cancel(null)
                            throw th2
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Cancelling here stops the helper job as soon as the value is in hand.
                job.cancel(null)
                value

            }
            // Block 4 turns the b flag of firstArg into a sign and passes the resulting velocity
            // to N.b with false. For example, with b true r3.q_2.f receives the a value and -1.0f,
            // and with b false it receives 1.0f.
            4 -> {

                when (this.label) {
                    0 -> {
                        bh.t1_2.O(result)
                        val condition = firstArg as a0.g0_2
                        val f = if (condition.b) -1.0f else 1.0f
                        val startAlignmentLineProvider = (secondArg as a0.f3_2).N
                        val velocity = r3.q_2.f(condition.a, f)
                        this.label = 1
                        if (
                            startAlignmentLineProvider.b(
                                velocity, false, this
                            ) == isSuspendedCoroutine
                        ) return isSuspendedCoroutine
                    }
                    1 -> bh.t1_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }


                Unit
            }
            // Block 5 waits for the job in firstArg and only then calls d on the secondArg target,
            // using labels 1 and 2 for the two waits. A resume at label 2 returns Unit at once
            // because nothing is left to do after d.
            5 -> {
                when (this.label) {
                    0 -> {
                        bh.t1_2.O(result)
                        val carouselItem3 = firstArg as hp.j1_2
                        this.label = 1
                        if (carouselItem3.join(this) == isSuspendedCoroutine) return isSuspendedCoroutine
                    }
                    1 -> bh.t1_2.O(result)
                    2 -> {
                        bh.t1_2.O(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached either when join returns without suspending or on a resume at label 1.
                val target = secondArg as a0.m2_2
                this.label = 2
                if (target.d(this) == isSuspendedCoroutine) return isSuspendedCoroutine
                Unit
            }
            // Block 6 calls b on sheetState.f with the negative of its current b value. Only after
            // that call completes without throwing does it set the value held in sheetState.c.b to
            // false and run the Runnable. For example, a current value of 120f gives a call with
            // -120f.
            6 -> {
                val sheetState = firstArg as a3.c_2
                when (this.label) {
                    0 -> {
                        bh.t1_2.O(result)
                        val e = sheetState.f

                        this.label = 1
                        val d = 0.0f - e.b

                        // The let maps any result other than the marker to Unit, so only a
                        // suspension causes the early return.
                        if (e.b(d, this)
                                .let { w -> return@let if (w != isSuspendedCoroutine) Unit else w } == isSuspendedCoroutine) return isSuspendedCoroutine
                    }
                    1 -> bh.t1_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                (sheetState.c.b as d1.m1_2<Any?>).setValue(false)
                (secondArg as Runnable).run()
                Unit
            }
            // Block 7 returns a non-null firstArg straight away, with no call. Only when firstArg
            // is null does it obtain a value through em.c_2.k from the c value of secondArg and
            // return that, which may itself be null.
            7 -> {

                var value: Any? = null
                when (this.label) {
                    0 -> {
                        bh.t1_2.O(result)
                        val from_buildAcceptFields2 = firstArg as kj.t0_2?
                        if (from_buildAcceptFields2 != null) return from_buildAcceptFields2
                        val audioTracks =
                            (secondArg as an.a1_2).c
                        this.label = 1
                        value = em.c_2.k(audioTracks.b as kj.u1_2, this)
                        if (value == isSuspendedCoroutine) return isSuspendedCoroutine
                    }
                    1 -> {
                        bh.t1_2.O(result)
                        value = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                value as kj.t0_2?
            }
            // Block 8 calls h on the owner with the activity, which may be null, and two null
            // arguments, then returns Unit.
            8 -> {

                when (this.label) {
                    0 -> {
                        bh.t1_2.O(result)
                        val owner = firstArg as an.a1_2
                        val activity = secondArg as Activity?
                        this.label = 1

                        if (owner.h(
                                activity,
                                null,
                                null,
                                this
                            ) == isSuspendedCoroutine
                        ) return isSuspendedCoroutine
                    }
                    1 -> bh.t1_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Block 9 runs the action in firstArg and sets the busy state of secondArg to false
            // once the action returns or throws. While the action is suspended, the state is left
            // as it is.
            9 -> {
                val busyState = (secondArg as an.a1_2).k
                when (this.label) {
                    0 -> {
                        bh.t1_2.O(result)
                        try {
                            val repeatRequestViewModel = firstArg as oo.i_2
                            this.label = 1

                            if ((repeatRequestViewModel as vo.c_2)
                                    .invoke(this) == isSuspendedCoroutine
                            ) return isSuspendedCoroutine
                        } catch (th: Throwable) {
                            // A failure before the first suspension still clears the busy state
                            // before the error propagates.
                            busyState.setValue(false)
                            throw th
                        }
                    }
                    1 -> try {
                        bh.t1_2.O(result)
                    } catch (th: Throwable) {
                        busyState.setValue(false)
                        throw th
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                busyState.setValue(false)
                Unit

            }
            // Block 10 collects the a value of firstArg into a c0.f_2 built over a new list and
            // the secondArg state. The list is created inside the run, so values gathered by one
            // run are never visible to another. A resume at label 1 ends the block with Unit.
            10 -> {

                when (this.label) {
                    0 -> {
                        bh.t1_2.O(result)
                        val collectLatest = ArrayList<Any?>()
                        val samsung0Button = firstArg as c0.j_2
                        val debugButton = samsung0Button.a
                        val collector = c0.f_2(0, collectLatest, secondArg as d1.c1_2<Any?>?)
                        this.label = 1
                        // the block reports itself suspended whatever collect returns
                        debugButton.collect(collector, this)
                        isSuspendedCoroutine
                    }
                    1 -> {
                        bh.t1_2.O(result)
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Block 11 returns whatever d on the annotator returns, the suspended marker included;
            // a later resume returns the delivered result unchanged.
            11 -> {

                when (this.label) {
                    0 -> {
                        bh.t1_2.O(result)
                        val annotator = firstArg as gk.r_2
                        this.label = 1

                        annotator.d(secondArg as String?, this)
                    }
                    1 -> {
                        bh.t1_2.O(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }


            }
            // Block 12 never suspends; label carries the generation given at construction. Under
            // the lock, update is applied only while requestCounter still equals that generation.
            // completeRequest runs in finally for the same generation whether the update was
            // applied, skipped as stale, or threw. For example, with requestCounter at 5, a block
            // holding generation 4 skips apply but still calls completeRequest(4).
            12 -> {

                bh.t1_2.O(result)
                try {
                    val bleDevice = firstArg as PendingRequest
                    val mMutex = bleDevice.lock
                    val generation = label
                    val update = secondArg
                    // Holding the lock across both the comparison and apply keeps them together
                    // for any code that also synchronizes on lock.
                    synchronized(
                        mMutex
                    ) {
                        // only the latest request may apply its result
                        if (bleDevice.requestCounter.get() == generation) {
                            bleDevice.apply(update as RemoteConfigResponse, null)
                        }
                    }
                } finally {
                    (firstArg as PendingRequest).completeRequest(label)
                }
                Unit

            }
            // Block 13 records a successful refresh for its generation. Under the lock, and only
            // while requestCounter matches, it stores the current time, clears lastError and sets
            // upToDate. completeRequest follows in finally on every path.
            13 -> {

                bh.t1_2.O(result)
                try {
                    val manager = firstArg as PendingRequest
                    val generation = label
                    val date = secondArg as Date?
                    synchronized(manager.lock) {
                        // only the latest request may apply its result
                        if (manager.requestCounter.get() == generation) {
                            manager.lastRefreshed = Date()
                            manager.lastError = null
                            manager.upToDate = true
                            // serverTime is replaced only when a date was given and serverTime was
                            // already set, so a null serverTime stays null.
                            if (date != null) {
                                val property = manager.serverTime
                                if (property != null) {
                                    // A new Date is built from the time value, so later changes to
                                    // the passed Date object do not change serverTime.
                                    manager.serverTime = Date(date.time)
                                }
                            }
                        }
                    }
                } finally {
                    (firstArg as PendingRequest).completeRequest(label)
                }
                Unit


            }
            // Block 14 wraps the secondArg value in an i0.f_2 and passes it, with the pointer
            // scope, to a0.a4_2.d. It returns Unit after that completes.
            14 -> {

                when (this.label) {
                    0 -> {
                        bh.t1_2.O(result)
                        val pointerScope = firstArg as n2.z_2
                        val emptyContentProviderForCommandId0 =
                            i0.f_2(secondArg as i0.c_2?, null, 0)
                        this.label = 1
                        if (a0.a4_2.d(
                                pointerScope,
                                emptyContentProviderForCommandId0,
                                this
                            ) == isSuspendedCoroutine
                        ) return isSuspendedCoroutine
                    }
                    1 -> bh.t1_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Block 15 returns the result of b on the e value of firstArg directly. A suspended
            // marker goes back to the caller, and the later resume returns the delivered result.
            15 -> {

                when (this.label) {
                    0 -> {
                        bh.t1_2.O(result)
                        val measureResultInfo =
                            (firstArg as i3.l).e

                        this.label = 1
                        measureResultInfo.b(
                            secondArg as i3.s_2?,
                            this
                        )
                    }
                    1 -> {
                        bh.t1_2.O(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

            }
            // Block 16 guards an edit with the flag in storage.b. It throws if the flag is already
            // true, otherwise sets it, runs the edit through a on storage.c, and clears the flag
            // on every exit, including failures and a failed cast of the result. The flag stays
            // true while the edit is suspended, so another edit on the same storage started in
            // that time throws instead of waiting.
            16 -> {
                val storage = firstArg as ih.b_2
                val editing = storage.b
                var value: Any? = null
                when (this.label) {
                    0 -> {

                        bh.t1_2.O(result)
                        val tmp = editing.get()
                        val x: Boolean = true
                        // Any value other than true, including false, counts as not editing.
                        if (tmp == x) {
                            throw IllegalStateException(
                                "Don't call JavaDataStorage.edit() from within an existing edit() callback.\n" +
                                        "This causes deadlocks, and is generally indicative of a code smell.\n" +
                                        "Instead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. "
                            )
                        }
                        // Set before the call, so a nested edit started from inside the callback
                        // sees true.
                        editing.set(x)

                        try {
                            val store = storage.c
                            val inputContentInfoCompatApi250 =
                                androidx.lifecycle.r_2(
                                    secondArg as vo.c_2?,
                                    null,
                                    5
                                )
                            this.label = 1
                            value = store.a(
                                qi.o_2(inputContentInfoCompatApi250, null, 4),
                                this
                            )
                            if (value == isSuspendedCoroutine) return isSuspendedCoroutine
                        } catch (th: Throwable) {
                            editing.set(false)
                            throw th
                        }
                    }
                    1 -> try {
                        bh.t1_2.O(result)
                        value = result
                    } catch (th: Throwable) {
                        editing.set(false)
                        throw th
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The cast can throw, so it is wrapped to clear the flag before the error
                // propagates.
                val preferences = try {
                    value as s5.b_2?
                } catch (th: Throwable) {
                    editing.set(false)
                    throw th
                }
                editing.set(false)
                preferences
            }

            // Block 17 passes the node and the optional secondArg to wl.z0_2.b, then returns Unit.
            17 -> {

                when (label) {
                    0 -> {
                        bh.t1_2.O(result)

                        val node = firstArg as j0.g_2
                        this.label = 1
                        if (wl.z0_2.b(
                                node,
                                secondArg as a0.k_2?,
                                this
                            ) == isSuspendedCoroutine
                        ) return isSuspendedCoroutine
                    }
                    1 -> bh.t1_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Block 18 makes up to two calls in the context of the repository's scope. The first
            // call, at label 1, fetches a row, and a non-null row is returned at once through
            // lk.e_2.g. Only a null row leads to the second call, at label 2. Its Boolean result
            // picks lk.g_2.b for false, and lk.e_2.g of the saved row for true.
            18 -> {
                val restrictionRepository = (secondArg as lk.e_2).b

                val row: gk.d_2?
                val value: Any?
                if (label == 2) {
                    // Resuming after the second call: the row comes back from firstArg, and result
                    // holds the Boolean.
                    row = firstArg as gk.d_2?
                    bh.t1_2.O(result)
                    value = result
                } else {
                    val fetched: Any?
                    when (label) {
                        0 -> {
                            bh.t1_2.O(result)

                            val getRestrictions = gk.j0_2.SubscriberDimensions
                            label = 1
                            fetched = hp.f0_2.O(
                                restrictionRepository.scope.coroutineContext,
                                gk.c0_2(restrictionRepository, getRestrictions, null, 1),
                                this
                            )
                            if (fetched == isSuspendedCoroutine) return isSuspendedCoroutine
                        }
                        1 -> {
                            bh.t1_2.O(result)
                            fetched = result
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }

                    row = fetched as gk.d_2?
                    if (row != null) return lk.e_2.g(row)

                    val block = cn.i_2(restrictionRepository, null, 1)

                    // On this path row is null, since non-null rows have already returned above,
                    // so the saved value and the row later passed to lk.e_2.g are both null.
                    this.firstArg = row
                    label = 2

                    value = hp.f0_2.O(restrictionRepository.scope.coroutineContext, block, this)
                    if (value == isSuspendedCoroutine) return isSuspendedCoroutine
                }
                // A value that is not a Boolean makes this cast throw.
                if (!(value as Boolean)) return lk.g_2.b

                lk.e_2.g(row)

            }
            // Block 19 hands the producer received through create to e on the secondArg
            // coordinator, then returns Unit.
            19 -> {

                val producer = firstArg as jp.s_2?
                when (this.label) {
                    0 -> {
                        bh.t1_2.O(result)
                        val nodeGroupCoordinator = secondArg as lp.e_2
                        // firstArg is cleared before the call so this instance no longer holds the
                        // producer while suspended; the local still passes it to the call.
                        this.firstArg = null

                        label = 1

                        if (nodeGroupCoordinator.e(
                                producer,
                                this
                            ) == isSuspendedCoroutine
                        ) return isSuspendedCoroutine
                    }
                    1 -> bh.t1_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                Unit
            }
            // Block 20 passes the collector received through create to i on the secondArg value,
            // clearing firstArg first in the same way as block 19.
            20 -> {

                val flowCollector = firstArg as kp.i_2?
                when (label) {
                    0 -> {
                        bh.t1_2.O(result)
                        val rawFlow = secondArg as lp.g_2
                        this.firstArg = null

                        this.label = 1

                        if (rawFlow.i(
                                flowCollector,
                                this
                            ) == isSuspendedCoroutine
                        ) return isSuspendedCoroutine
                    }
                    1 -> bh.t1_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                Unit
            }
            // Block 21 calls collect on firstArg with the secondArg collector and returns Unit
            // once that call ends.
            21 -> {

                when (this.label) {
                    0 -> {
                        bh.t1_2.O(result)

                        val mp3Extension = firstArg as kp.h_2
                        val annotatedRegionLoader =
                            secondArg as lp.y_2?
                        this.label = 1
                        if (mp3Extension.collect(
                                annotatedRegionLoader,
                                this
                            ) == isSuspendedCoroutine
                        ) return isSuspendedCoroutine
                    }
                    1 -> bh.t1_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Block 22 runs a single hp.f0_2.m call with an a0.u3_2 built from the pointer scope,
            // the a0.z3_2.a value and an m0.v_2 around secondArg.
            22 -> {

                var outcome: Any = Unit
                when (this.label) {
                    0 -> {

                        bh.t1_2.O(result)
                        val bbtVideoViewModel7 = firstArg as n2.z_2
                        val bbtVideoViewModel17 =
                            secondArg as x0.q0_2?

                        @Suppress("LocalVariableName") val selectTranscode20_62Before =
                            m0.v_2(bbtVideoViewModel17, 1)

                        this.label = 1

                        val gestureTimeout = a0.z3_2.a
                        // Instead of returning at once, a suspended marker is stored in outcome
                        // and returned at the end; any other result gives Unit.
                        if (hp.f0_2.m(
                                a0.u3_2(
                                    bbtVideoViewModel7,
                                    null,
                                    null,
                                    gestureTimeout,
                                    selectTranscode20_62Before,
                                    null
                                ), this
                            )
                                .let { u -> return@let if (u != isSuspendedCoroutine) Unit else u } == isSuspendedCoroutine) outcome = isSuspendedCoroutine
                    }
                    1 -> bh.t1_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }


                outcome
            }
            // Block 23 passes the list from secondArg and the initializer received through create
            // to eb.o_2.h, then returns Unit.
            23 -> {

                when (label) {
                    0 -> {
                        bh.t1_2.O(result)
                        val initializer = firstArg as o5.k_2?
                        val list = secondArg as List<*>?
                        this.label = 1

                        if (eb.o_2.h(
                                list,
                                initializer,
                                this
                            ) == isSuspendedCoroutine
                        ) return isSuspendedCoroutine
                    }
                    1 -> bh.t1_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Block 24 invokes the function in firstArg with the b value of secondArg and returns
            // its result directly; a resume returns the delivered result.
            24 -> {

                when (this.label) {
                    0 -> {
                        bh.t1_2.O(result)

                        val action8 = firstArg as oo.i_2
                        val launchLifecycleScope1 =
                            secondArg as o5.d_2
                        this.label = 1

                        (action8 as vo.e_2).invoke(
                            launchLifecycleScope1.b, this
                        )
                    }
                    1 -> {
                        bh.t1_2.O(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }


            }
            // Block 25 calls o5.z_2.c with the secondArg manager and the value received through
            // create, then returns Unit.
            25 -> {

                when (label) {
                    0 -> {
                        bh.t1_2.O(result)
                        val outputTier = firstArg as o5.l0_2?
                        val outputTierSyncManager =
                            secondArg as o5.z_2<*>?

                        label = 1
                        if (o5.z_2.c(
                                outputTierSyncManager,
                                outputTier,
                                this
                            ) == isSuspendedCoroutine
                        ) return isSuspendedCoroutine
                    }
                    1 -> bh.t1_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Block 26 works through queued values. A count is kept in the AtomicInteger reached
            // through pollingFactory.e. Each pass calls hp.f0_2.o on pollingFactory.b, takes one
            // value from the queue in pollingFactory.d and hands it to the consumer in
            // pollingFactory.c. The count is decremented after each value is handled, and the
            // block returns Unit when a decrement reaches 0. For example, with the count at 2 and
            // no other updates, two values are handled. The start branch throws unless the count
            // is positive.
            26 -> {
                val pollingFactory = secondArg as ga.h_2
                when (label) {

                    0 -> {
                        bh.t1_2.O(result)
                        if (((pollingFactory.e as o.t2_2).b as AtomicInteger).get() <= 0) throw IllegalStateException(
                            "Check failed."
                        )
                    }
                    // Resumed after taking a value: the consumer saved in firstArg still has to
                    // handle it before the count is decremented.
                    1 -> {
                        val pendingConsumer = firstArg as CoroutineBlock
                        bh.t1_2.O(result)
                        this.firstArg = null
                        label = 2

                        if (pendingConsumer.invoke(
                                result,
                                this
                            ) == isSuspendedCoroutine
                        ) return isSuspendedCoroutine
                        if (((pollingFactory.e as o.t2_2).b as AtomicInteger)
                                .decrementAndGet() == 0
                        ) return Unit
                    }
                    // Resumed after the consumer finished, so only the decrement for that value
                    // remains.
                    2 -> {
                        bh.t1_2.O(result)
                        if (((pollingFactory.e as o.t2_2).b as AtomicInteger)
                                .decrementAndGet() == 0
                        ) return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // handle queued messages until the remaining count drops to zero
                do {
                    hp.f0_2.o(pollingFactory.b as hp.c0_2)
                    val consumer = pollingFactory.c as CoroutineBlock

                    val messageQueue = pollingFactory.d as jp.e_2
                    // The consumer is saved so that a resume at label 1 hands the value to the
                    // same instance.
                    this.firstArg = consumer

                    label = 1
                    val value = messageQueue.f(this)
                    if (value == isSuspendedCoroutine) return isSuspendedCoroutine
                    this.firstArg = null
                    label = 2
                    if (consumer.invoke(value, this) == isSuspendedCoroutine) return isSuspendedCoroutine
                } while (((pollingFactory.e as o.t2_2).b as AtomicInteger).decrementAndGet() != 0)
                Unit
            }
            // Block 27 builds a request from the current r value of the secondArg owner and fills
            // in fields where the request's x value leaves them unset. It then runs the request
            // with the s value through hp.f0_2.m. The response is mapped into an oa.h_2 or oa.f_2,
            // holding the response and its drawable converted through a.j.
            27 -> {

                var a = secondArg as oa.m_2
                var value: Any? = null
                when (label) {
                    0 -> {
                        bh.t1_2.O(result)
                        val selectTranscode231 = a.s.getValue() as na.f_2
                        val pictureRequest = a.r.getValue() as ya.j_2
                        val builder = ya.j_2.a(pictureRequest)
                        builder.d = o.t2_2(a, 2)
                        builder.p = null
                        builder.q = null
                        builder.t = 0
                        val defined = pictureRequest.x
                        // builder.o is set only when x.a is null; otherwise it is left as ya.j_2.a
                        // produced it.
                        if (defined.a == null) {
                            builder.o = oa.l(a)
                            builder.p = null
                            builder.q = null
                            builder.t = 0
                        }
                        if (defined.b == 0) {
                            val contentScale = a.n
                            // For example, a content scale equal to r2.i_2.c or r2.i_2.d gives 2,
                            // and any other gives 1.
                            builder.s = if (contentScale == r2.i_2.c || contentScale == r2.i_2.d) 2 else 1
                        }
                        if (defined.d != 1) {
                            builder.r = 2
                        }
                        val isCoroutineActive = builder.a()
                        // The owner is saved so the resume branch can still use it for the
                        // conversions below.
                        this.firstArg = a
                        label = 1
                        val okHttpClient = selectTranscode231 as na.j_2
                        value = hp.f0_2.m(a0.u_2(isCoroutineActive, okHttpClient, null, 22), this)
                        if (value == isSuspendedCoroutine) return isSuspendedCoroutine
                    }
                    1 -> {
                        a = firstArg as oa.m_2
                        bh.t1_2.O(result)
                        value = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                val response = value as ya.k_2

                // A ya.p_2 response has its a value converted through a.j before being wrapped
                // with the response.
                if (response is ya.p_2) return oa.h_2(a.j(response.a), response)

                // A response that is neither ya.p_2 nor ya.e_2 ends the block with an exception.
                if (response !is ya.e_2) throw androidx.fragment.app.g0_2(0)

                // A null drawable is passed on as null without calling a.j.
                val drawable: Drawable? = response.a
                oa.f_2(
                    if (drawable != null) {
                        a.j(drawable)
                    } else null,
                    response
                )

            }
            // Block 28 awaits firstArg and then runs the secondArg callback; if the await throws,
            // the callback does not run.
            28 -> {

                when (label) {
                    0 -> {
                        bh.t1_2.O(result)
                        val parent = firstArg as hp.i0_2

                        label = 1
                        if (parent.await(this) == isSuspendedCoroutine) return isSuspendedCoroutine
                    }
                    1 -> bh.t1_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                (secondArg as vo.a_2).invoke()
                Unit
            }

            else -> {

                // Every block number not matched above lands here. It passes the URL and the d
                // value of the task in firstArg, plus the optional secondArg, to sl.a_2.m, and
                // returns Unit once that completes.
                when (label) {
                    0 -> {
                        bh.t1_2.O(result)
                        val task = firstArg as il.u3_2
                        val intrinsicSize: URL? =
                            task.c
                        val painter = task.d
                        val this_CoilImage_1 = secondArg as an.e_2?
                        label = 1

                        if (sl.a_2.m(
                                intrinsicSize,
                                painter,
                                this_CoilImage_1,
                                this
                            ) == isSuspendedCoroutine
                        ) return isSuspendedCoroutine
                    }
                    1 -> bh.t1_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                Unit
            }
        }

    }
}
