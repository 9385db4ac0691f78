/*
 * Runs one of ten resumable bodies chosen by caseId: a pointer handler fed double-tap, long-press,
 * press and tap callbacks, a block tied to a lifecycle state, a file download with progress, a
 * chain of data migrations, a channel consumer that launches a task per element, two variants that
 * run a block under a mutator slot and lock, a content load, an offer opener with a fallback, and
 * a per-second countdown. Each body is a state machine. label records where to resume, and owner,
 * source, sink, options, callback and pending double as storage for locals that must survive a
 * suspension. create copies the captured fields into a fresh instance, and invoke chains create
 * with invokeSuspend. A body returns the suspended sentinel when a callee suspends, and is
 * re-entered later with that callee's result.
 */
@file:Suppress("UNCHECKED_CAST")

package app.coroutine

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.download.Downloader as FileDownloader
import app.download.ProgressBlock as ProgressEmitter
import billing.product.Item
import java.io.File as DownloadTarget
import app.downloadmodel.DownloadRequest
import jp.a
import jp.c
import jp.h
import java.net.HttpURLConnection
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import app.dispatch.Repository
import kn.Settings
import purchase.model.Offer
import purchase.model.OfferDetails
import purchase.model.Placement
import purchase.model.Query
import paywall.dismissal.Selection
import app.viewmodel.purchase.ContentController
import app.viewmodel.purchase.LoadScope
import zk.StateObserverTask

/**
 * Several suspend lambda bodies merged into one class; [caseId] selects the body that runs.
 */
class TaskCoroutine(
    var owner: Any?,
    var source: Any?,
    var sink: Any?,
    val options: Any?,
    val callback: Any?,
    completion: mo.c_2?,
    val caseId: Int,
) : oo.i_2(2, completion), vo.e_2 {

    /**
     * Resume point of the running body: 0 on first entry, then the number set just before each
     * suspending call. Any value a body does not expect throws IllegalStateException.
     */
    var label: Int = 0
    /**
     * Holds the create argument for several cases. While a body is suspended it holds a local
     * needed on resume, such as the download connection, a migration's input data, a launch scope
     * or the saved selection.
     */
    var pending: Any? = null

    /**
     * Leaves owner null; create uses it for cases 1 and 4.
     */
    constructor(
        source: Any?,
        sink: Any?,
        options: Any?,
        callback: Any?,
        completion: mo.c_2?,
        caseId: Int,
    ) : this(null, source, sink, options, callback, completion, caseId)

    /**
     * Leaves owner, source and sink null; create uses it for cases 2 and 3.
     */
    constructor(
        options: Any?,
        callback: Any?,
        completion: mo.c_2?,
        caseId: Int,
    ) : this(null, null, null, options, callback, completion, caseId)

    /**
     * Used for case 0. It swaps the last two callbacks so that onTap lands in options and onPress
     * in callback.
     */
    constructor(
        pointerScope: n2.z_2?,
        onDoubleTap: vo.c_2?,
        onLongPress: vo.c_2?,
        onPress: vo.f_2?,
        onTap: vo.c_2?,
        completion: mo.c_2?,
    ) : this(pointerScope, onDoubleTap, onLongPress, onTap, onPress, completion, 0)

    /**
     * Fixes caseId to 5, with the mutex in options and the block in callback.
     */
    constructor(
        mutex: w.m0_2?,
        block: vo.c_2?,
        completion: mo.c_2?,
    ) : this(null, null, null, mutex, block, completion, 5)

    /**
     * Same layout as the case 5 constructor, but for the other mutex type and caseId 6.
     */
    constructor(
        mutex: y.h1_2?,
        block: vo.c_2?,
        completion: mo.c_2?,
    ) : this(null, null, null, mutex, block, completion, 6)

    /**
     * Builds a new instance for a fresh start, copying the captured fields. value goes into
     * pending for cases 0, 2, 4, 7 and 9 and into sink for 3, 5 and 6. It is dropped for cases 1
     * and 8, whose bodies never read it.
     */
    override fun create(
        value: Any?,
        completion: mo.c_2,
    ): mo.c_2 = when (caseId) {
        // Passes callback (onPress) fourth and options (onTap) fifth. The gesture constructor
        // swaps them back, so both return to the same fields they came from.
        0 -> TaskCoroutine(
            owner as n2.z_2?,
            source as vo.c_2?,
            sink as vo.c_2?,
            callback as vo.f_2?,
            options as vo.c_2?,
            completion,
        ).also { it.pending = value }

        1 -> TaskCoroutine(
            source as Lifecycle?,
            sink as Lifecycle.State?,
            options as hp.c0_2?,
            callback as LifecycleBlock?,
            completion,
            1,
        )

        2 -> TaskCoroutine(
            options as FileDownloader?,
            callback as DownloadRequest?,
            completion,
            2,
        ).also { it.pending = value }

        3 -> TaskCoroutine(
            options as List<*>?,
            callback as ArrayList<*>?,
            completion,
            3,
        ).also { it.sink = value }

        4 -> TaskCoroutine(
            source as jp.i_2?,
            sink as w.c_2?,
            options as d1.c1_2<*>?,
            callback as d1.c1_2<*>?,
            completion,
            4,
        ).also { it.pending = value }

        5 -> TaskCoroutine(
            options as w.m0_2?,
            callback as vo.c_2?,
            completion,
        ).also { it.sink = value }

        6 -> TaskCoroutine(
            options as y.h1_2?,
            callback as vo.c_2?,
            completion,
        ).also { it.sink = value }

        7 -> TaskCoroutine(
            owner as ContentController?,
            source as Repository?,
            sink as Settings?,
            options as Locale?,
            callback as Query?,
            completion,
            7,
        ).also { it.pending = value }

        8 -> TaskCoroutine(
            owner as ContentController?,
            source as Selection?,
            sink as Context?,
            options as Offer?,
            callback as Placement?,
            completion,
            8,
        )

        else -> TaskCoroutine(
            owner as Date?,
            source as androidx.lifecycle.x_2?,
            sink as d1.c1_2<*>?,
            options as d1.c1_2<*>?,
            callback as d1.k1_2?,
            completion,
            9,
        ).also { it.pending = value }
    }

    /**
     * Starts a new run from create and enters invokeSuspend with ho.b0_2.a as the first result, so
     * label is 0 and the body begins at its start.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p1, p2 as mo.c_2) as TaskCoroutine).invokeSuspend(ho.b0_2.a)

    /**
     * Each branch reloads its locals from the fields for the current label, then continues. It
     * returns either the sentinel or its final value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Any callee returning this exact object has suspended. The body must return it at once
        // and is re-entered later with the callee's result.
        val suspended = no.a_2.COROUTINE_SUSPENDED
        return when (caseId) {
            0 -> {
                val pointerScope = owner as n2.z_2?
                when (label) {
                    0 -> {
                        bh.t1_2.O(result)
                        // The value handed to create arrives here through pending and is passed to
                        // t3_2 as its first argument.
                        val scope = pending as hp.c0_2?
                        val pressScope = m2_2(pointerScope)
                        // Maps fields to roles: source is onDoubleTap, sink onLongPress, callback
                        // onPress and options onTap.
                        val gesture = t3_2(
                            scope,
                            pressScope,
                            source as vo.c_2?,
                            sink as vo.c_2?,
                            callback as vo.f_2?,
                            options as vo.c_2?,
                            null,
                        )
                        // Set before the call, so a resume after suspension lands in label 1,
                        // which only passes result to bh.t1_2.O and finishes.
                        label = 1
                        if (a4_2.d(pointerScope, gesture, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> bh.t1_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ho.b0_2.a
            }

            1 -> {
                // The body stays suspended until continuation resumes. After that, on success or
                // failure, it cancels any job recorded in launchedJob and removes the observer it
                // registered.
                val lifecycle = source as Lifecycle
                val launchedJob: kotlin.jvm.internal.a0_2
                val observer: kotlin.jvm.internal.a0_2
                if (label == 0) {
                    bh.t1_2.O(result)
                    // A destroyed lifecycle never changes state again, so the body finishes
                    // without registering anything.
                    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        return ho.b0_2.a
                    }
                    // Mutable holders whose field a is filled later. One lets the observer record
                    // the job it launches; the other lets cleanup find the observer. Both are
                    // saved in pending and owner so they survive the suspension.
                    launchedJob = kotlin.jvm.internal.a0_2(0)
                    observer = kotlin.jvm.internal.a0_2(0)
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    observer = owner as kotlin.jvm.internal.a0_2
                    launchedJob = pending as kotlin.jvm.internal.a0_2
                }
                try {
                    if (label == 0) {
                        val state = sink as Lifecycle.State
                        val scope = options as hp.c0_2?
                        val block = callback as LifecycleBlock?
                        pending = launchedJob
                        owner = observer
                        label = 1
                        // Built over this coroutine and started with s(). The body suspends on r()
                        // until something holding continuation, such as the observer it is passed
                        // to, resumes it.
                        val continuation = hp.m_2(1, sl.a_2.F(this))
                        continuation.s()
                        // For a target state of STARTED, upTo gives ON_START and downFrom gives
                        // ON_STOP. The observer receives both events, together with the job
                        // holder, scope, block, continuation and mutex.
                        val startEvent = Lifecycle.Event.upTo(state)
                        val cancelEvent = Lifecycle.Event.downFrom(state)
                        val mutex = qp.d_2.a()
                        val lifecycleObserver = androidx.lifecycle.o0_2(
                            startEvent,
                            launchedJob,
                            scope,
                            cancelEvent,
                            continuation,
                            mutex,
                            block,
                        )
                        // Stored before addObserver, so the catch block can still remove the
                        // observer if the suspension ends with an exception.
                        observer.a = lifecycleObserver
                        lifecycle.addObserver(lifecycleObserver)
                        if (continuation.r() === suspended) {
                            return suspended
                        }
                    } else {
                        bh.t1_2.O(result)
                    }
                } catch (e: Throwable) {
                    // On any throwable, the recorded job is cancelled and the observer removed
                    // before rethrowing, matching the normal path below.
                    val job = launchedJob.a as hp.j1_2?
                    if (job != null) {
                        job.cancel(null)
                    }
                    val registered = observer.a as LifecycleObserver?
                    if (registered != null) {
                        lifecycle.removeObserver(registered)
                    }
                    throw e
                }
                // Normal completion runs the same cleanup. A null holder means no job was ever
                // recorded.
                val job = launchedJob.a as hp.j1_2?
                if (job != null) {
                    job.cancel(null)
                }
                val registered = observer.a as LifecycleObserver?
                if (registered != null) {
                    lifecycle.removeObserver(registered)
                }
                ho.b0_2.a
            }

            2 -> {
                // Labels 1 and 2 resume after a ranged or full transfer, and 3 resumes after the
                // completion step.
                val resumeLabel = label
                if (resumeLabel == 0) {
                    bh.t1_2.O(result)
                } else if (resumeLabel != 1 && resumeLabel != 2 && resumeLabel != 3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Any throwable from the transfer, including one from disconnect, is caught here
                // and turned into outcome through bh.t1_2.x. The branch then passes outcome on
                // instead of throwing.
                val outcome: Any? = try {
                    var collector: kp.i_2? = null
                    var downloader: FileDownloader? = null
                    var request: DownloadRequest? = null
                    var target: DownloadTarget? = null
                    val connection: HttpURLConnection
                    when (resumeLabel) {
                        0 -> {
                            collector = pending as kp.i_2?
                            downloader = options as FileDownloader?
                            request = callback as DownloadRequest?
                            val opened = FileDownloader.openConnection(downloader, request)
                            // openConnection returned a pair: the target file first and the HTTP
                            // connection second.
                            target = opened.first as DownloadTarget?
                            connection = opened.second as HttpURLConnection
                        }
                        // After the completion step only the connection is needed, kept alone in
                        // pending.
                        3 -> connection = pending as HttpURLConnection
                        else -> {
                            // Labels 1 and 2 read back what was saved before the transfer call.
                            // request and target stay null here because the remaining steps do not
                            // use them.
                            connection = source as HttpURLConnection
                            collector = owner as kp.i_2?
                            downloader = pending as FileDownloader?
                        }
                    }
                    try {
                        if (resumeLabel != 3) {
                            val written: Any?
                            if (resumeLabel == 0) {
                                // A non-null range selects downloadRange with emitter kind 2; null
                                // selects downloadAll with kind 3. The completion step later uses
                                // kind 1.
                                val range = FileDownloader.rangeOf(downloader, connection, request, target)
                                if (range != null) {
                                    val emitter = ProgressEmitter(collector, null, 2)
                                    // Saved before the call so that labels 1 and 2 can restore the
                                    // downloader, collector and connection.
                                    pending = downloader
                                    owner = collector
                                    source = connection
                                    sink = connection
                                    label = 1
                                    written = FileDownloader.downloadRange(downloader, connection, range, target, emitter, this)
                                } else {
                                    val emitter = ProgressEmitter(collector, null, 3)
                                    pending = downloader
                                    owner = collector
                                    source = connection
                                    sink = connection
                                    label = 2
                                    written = FileDownloader.downloadAll(downloader, connection, target, emitter, this)
                                }
                                if (written === suspended) {
                                    return suspended
                                }
                            } else {
                                bh.t1_2.O(result)
                                written = result
                            }
                            // The transfer result is read as a Number and handed to complete as
                            // the length.
                            val length = (written as Number).toLong()
                            val emitter = ProgressEmitter(collector, null, 1)
                            // Only the connection survives into label 3, so the other slots are
                            // cleared.
                            pending = connection
                            owner = null
                            source = null
                            sink = null
                            label = 3
                            if (FileDownloader.complete(downloader, connection, length, emitter, this) === suspended) {
                                return suspended
                            }
                        } else {
                            bh.t1_2.O(result)
                        }
                    } catch (e: Throwable) {
                        // Disconnects on failure and again after success, so every path that
                        // opened the connection disconnects it exactly once.
                        connection.disconnect()
                        throw e
                    }
                    connection.disconnect()
                    ho.b0_2.a
                } catch (e: Throwable) {
                    bh.t1_2.x(e)
                }
                // outcome goes through fg.b_2.N and bh.t1_2.O before the branch finishes with
                // ho.b0_2.a.
                bh.t1_2.O(fg.b_2.N(outcome))
                ho.b0_2.a
            }

            3 -> {
                // Runs each migration in list order: it asks shouldMigrate, and only on true
                // records a clean-up entry and replaces data with migrate's result. Example: with
                // migrations A and B, where A answers true and B false, cleanUps gains one entry
                // built from A. The result is A's migrated data, which B is asked about but does
                // not change.
                val cleanUps: MutableList<Any?>
                val iterator: Iterator<*>
                var data: Any?
                lateinit var migration: o5.e_2<*>
                var shouldMigrate: Any? = null
                var checking: Boolean
                when (label) {
                    0 -> {
                        bh.t1_2.O(result)
                        // The initial data is the create value stored in sink.
                        data = sink
                        val migrations = options as List<*>
                        cleanUps = callback as ArrayList<Any?>
                        iterator = migrations.iterator()
                        checking = false
                    }
                    // Resuming after shouldMigrate: result is its answer, and the current
                    // migration and its input data come back from source and pending.
                    1 -> {
                        data = pending
                        migration = source as o5.e_2<*>
                        iterator = owner as Iterator<*>
                        cleanUps = sink as MutableList<Any?>
                        bh.t1_2.O(result)
                        shouldMigrate = result
                        checking = true
                    }
                    // Resuming after migrate: result is the new data that later migrations
                    // receive.
                    2 -> {
                        iterator = owner as Iterator<*>
                        cleanUps = sink as MutableList<Any?>
                        bh.t1_2.O(result)
                        data = result
                        checking = false
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // checking true means a shouldMigrate answer is waiting to be acted on; false
                // means move to the next migration.
                while (true) {
                    if (checking) {
                        if (!(shouldMigrate as Boolean)) {
                            checking = false
                            continue
                        }
                        // The clean-up entry is added before migrate runs, so it is recorded even
                        // if migrate throws.
                        cleanUps.add(an.n0_2(migration, null, 2))
                        sink = cleanUps
                        owner = iterator
                        source = null
                        pending = null
                        label = 2
                        data = migration.migrate(data, this)
                        if (data === suspended) {
                            return suspended
                        }
                        checking = false
                    } else if (iterator.hasNext()) {
                        migration = iterator.next() as o5.e_2<*>
                        sink = cleanUps
                        owner = iterator
                        source = migration
                        pending = data
                        label = 1
                        shouldMigrate = migration.shouldMigrate(data, this)
                        if (shouldMigrate === suspended) {
                            return suspended
                        }
                        checking = true
                    } else {
                        // With the iterator exhausted, the accumulated data is the branch result.
                        // An empty list returns the initial data unchanged.
                        return data
                    }
                }
                @Suppress("UNREACHABLE_CODE")
                data
            }

            4 -> {
                // Reads the channel until hasNext reports false, launching one ItemTask per
                // received value in scope with sink, options and callback. Label 1 resumes after
                // the hasNext check.
                val channel: jp.u_2 = source as jp.i_2
                val iterator: jp.b_2
                val scope: hp.c0_2?
                var hasNext: Any? = null
                var checking: Boolean
                when (label) {
                    0 -> {
                        bh.t1_2.O(result)
                        // The launch scope is the create value.
                        scope = pending as hp.c0_2?
                        iterator = channel.iterator()
                        checking = false
                    }
                    1 -> {
                        iterator = owner as jp.b_2
                        scope = pending as hp.c0_2?
                        bh.t1_2.O(result)
                        hasNext = result
                        checking = true
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    if (checking) {
                        if (!(hasNext as Boolean)) {
                            break
                        }
                        val item = iterator.c()
                        // a newer element already waiting in the channel replaces the received one
                        val latest = jp.l.a(channel.h())
                        val value = latest ?: item
                        // The task is launched without waiting, so the loop asks for the next
                        // element right away.
                        hp.f0_2.C(
                            scope,
                            null,
                            ItemTask(value, sink as w.c_2?, options as d1.c1_2<*>?, callback as d1.c1_2<*>?, null),
                            3,
                        )
                        checking = false
                    } else {
                        pending = scope
                        owner = iterator
                        label = 1
                        // Suspends until the iterator answers. Scope and iterator are saved first
                        // so that label 1 can restore them.
                        hasNext = iterator.a(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                        checking = true
                    }
                }
                ho.b0_2.a
            }

            5 -> {
                // Installs a mutator for the caller's Job in mutex.a, suspends on f of mutex.b,
                // then runs the block. Label 1 resumes after f, and label 2 after the block.
                val resumedAfterBlock = label == 2
                val mutex: w.m0_2
                val lock: qp.a_2
                val mutator: w.l0_2
                var block: Any? = null
                when (label) {
                    0 -> {
                        mutex = options as w.m0_2
                        bh.t1_2.O(result)
                        val scope = sink as hp.c0_2
                        // The mutator wraps the Job from the create scope's context; a context
                        // without a Job throws here through the !! operator.
                        val job = scope.coroutineContext.get(hp.i1_2.a)!!
                        mutator = w.l0_2(job as hp.j1_2)
                        val mutators = mutex.a
                        // Compare-and-set loop: while the slot still holds current, the new
                        // mutator replaces it, and the replaced mutator's job, if any, is
                        // cancelled with "Mutation interrupted". If the slot changed in between,
                        // the outer loop reads it again.
                        outer@ while (true) {
                            val current = mutators.get() as w.l0_2?
                            if (current != null) {
                                // the new mutation always runs with Default priority
                                val priority = w.j0_2.Default
                                if (priority.compareTo(priority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            do {
                                if (mutators.compareAndSet(current, mutator)) {
                                    if (current != null) {
                                        current.a.cancel(w.k0_2("Mutation interrupted"))
                                    }
                                    break@outer
                                }
                            } while (mutators.get() === current)
                        }
                        // Saved before suspending so that label 1 can restore the mutex, lock,
                        // block and mutator.
                        val mutexLock = mutex.b
                        block = callback as vo.c_2?
                        sink = mutator
                        owner = mutexLock
                        pending = block
                        source = mutex
                        label = 1
                        if (mutexLock.f(this) === suspended) {
                            return suspended
                        }
                        lock = mutexLock
                    }
                    1 -> {
                        mutex = source as w.m0_2
                        block = pending as vo.c_2?
                        lock = owner as qp.a_2
                        mutator = sink as w.l0_2
                        bh.t1_2.O(result)
                    }
                    2 -> {
                        mutex = pending as w.m0_2
                        lock = owner as qp.a_2
                        mutator = sink as w.l0_2
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val value: Any? = try {
                    // Label 2 means the block has already run and result is its value.
                    if (resumedAfterBlock) {
                        bh.t1_2.O(result)
                        result
                    } else {
                        sink = mutator
                        owner = lock
                        pending = mutex
                        source = null
                        label = 2
                        val invoked = (block as vo.c_2).invoke(this)
                        if (invoked === suspended) {
                            return suspended
                        }
                        invoked
                    }
                } catch (e: Throwable) {
                    // On failure the slot is cleared only if it still holds this mutator, and
                    // h(null) is called on the lock in finally, before the error is rethrown.
                    try {
                        val mutators = mutex.a
                        while (!mutators.compareAndSet(mutator, null) && mutators.get() === mutator) {
                        }
                    } finally {
                        (lock as qp.c_2).h(null)
                    }
                    throw e
                }
                // The normal path releases in the same way, so a newer mutator that replaced this
                // one stays installed.
                try {
                    val mutators = mutex.a
                    do {
                        if (mutators.compareAndSet(mutator, null)) {
                            break
                        }
                    } while (mutators.get() === mutator)
                } finally {
                    (lock as qp.c_2).h(null)
                }
                // The block's value becomes the branch result.
                value
            }

            6 -> {
                // Same flow as case 5 for the other mutex type. Here the mutator is built with
                // Default priority and installed by y.h1_2.a instead of an inline loop.
                val resumedAfterBlock = label == 2
                val mutex: y.h1_2
                val lock: qp.a_2
                val mutator: y.f1_2
                var block: Any? = null
                when (label) {
                    0 -> {
                        mutex = options as y.h1_2
                        bh.t1_2.O(result)
                        val scope = sink as hp.c0_2
                        val priority = y.e1_2.Default
                        val job = scope.coroutineContext.get(hp.i1_2.a)!!
                        mutator = y.f1_2(priority, job as hp.j1_2)
                        // Installed before suspending on f of the lock, the same order as in case
                        // 5.
                        y.h1_2.a(mutex, mutator)
                        val mutexLock = mutex.b
                        val pendingBlock = callback as vo.c_2?
                        sink = mutator
                        owner = mutexLock
                        pending = pendingBlock
                        source = mutex
                        label = 1
                        if (mutexLock.f(this) === suspended) {
                            return suspended
                        }
                        lock = mutexLock
                        block = pendingBlock
                    }
                    1 -> {
                        mutex = source as y.h1_2
                        block = pending as vo.c_2?
                        lock = owner as qp.a_2
                        mutator = sink as y.f1_2
                        bh.t1_2.O(result)
                    }
                    2 -> {
                        mutex = pending as y.h1_2
                        lock = owner as qp.a_2
                        mutator = sink as y.f1_2
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val value: Any? = try {
                    if (resumedAfterBlock) {
                        bh.t1_2.O(result)
                        result
                    } else {
                        sink = mutator
                        owner = lock
                        pending = mutex
                        source = null
                        label = 2
                        val invoked = (block as vo.c_2).invoke(this)
                        if (invoked === suspended) {
                            return suspended
                        }
                        invoked
                    }
                } catch (e: Throwable) {
                    // Clears the slot only while it still holds this mutator, and calls h(null) on
                    // the lock whatever the outcome.
                    try {
                        val mutators = mutex.a
                        while (!mutators.compareAndSet(mutator, null) && mutators.get() === mutator) {
                        }
                    } finally {
                        (lock as qp.c_2).h(null)
                    }
                    throw e
                }
                try {
                    val mutators = mutex.a
                    do {
                        if (mutators.compareAndSet(mutator, null)) {
                            break
                        }
                    } while (mutators.get() === mutator)
                } finally {
                    (lock as qp.c_2).h(null)
                }
                value
            }

            // Forwards the controller, repository, settings, locale and query, with the create
            // value as the scope, to ContentController.load.
            7 -> when (label) {
                0 -> {
                    bh.t1_2.O(result)
                    val scope = pending as LoadScope?
                    val controller = owner as ContentController?
                    val repository = source as Repository?
                    val settings = sink as Settings?
                    val locale = options as Locale?
                    val query = callback as Query?
                    label = 1
                    // label is set first, so a resume lands in label 1, which returns the resumed
                    // result. load's own return is the branch value, so a sentinel passes straight
                    // to the caller.
                    ContentController.load(controller, scope, repository, settings, locale, query, this)
                }
                1 -> {
                    bh.t1_2.O(result)
                    result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            8 -> {
                // Tries to open the selected item with the offer details and placement. If that
                // does not happen, it resets the controller and shows the fallback.
                val controller = owner as ContentController
                val selection: Selection?
                val handled: Any?
                when (label) {
                    0 -> {
                        bh.t1_2.O(result)
                        selection = source as Selection?
                        val item: Item? = selection?.item
                        val details: OfferDetails? = (options as Offer).details
                        val placement = callback as Placement?
                        pending = selection
                        label = 1
                        // tryOpen runs only when both the selection's item and the offer's details
                        // are non-null. A null selection or missing details makes handled false
                        // without suspending.
                        handled = if (item != null && details != null) {
                            controller.tryOpen(item, details, placement, selection, this)
                        } else {
                            false
                        }
                        if (handled === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        // The selection is restored from pending because showFallback still needs
                        // it after the resume.
                        selection = pending as Selection?
                        bh.t1_2.O(result)
                        handled = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Any false answer, from tryOpen or from a missing item or details, takes this
                // path.
                if (!(handled as Boolean)) {
                    controller.reset()
                    controller.showFallback(callback as Placement?, sink as Context?, selection)
                }
                ho.b0_2.a
            }

            else -> {
                // Counts down to the Date held in owner. While the loop condition holds it checks
                // once per interval, and when the running flag is true it passes the milliseconds
                // left to callback's i. It returns once that value is zero or below.
                val running: d1.t2_2 = sink as d1.c1_2<*>
                val scope: hp.c0_2
                when (label) {
                    0 -> {
                        bh.t1_2.O(result)
                        scope = pending as hp.c0_2
                        // Launched once, on first entry, with source and the running state; the
                        // loop does not wait for it.
                        hp.f0_2.C(
                            scope,
                            null,
                            StateObserverTask(source as androidx.lifecycle.x_2?, running, null, 1),
                            3,
                        )
                    }
                    1 -> {
                        scope = pending as hp.c0_2
                        bh.t1_2.O(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // hp.f0_2.z on the scope's context controls the loop. When it returns false, the
                // branch ends with ho.b0_2.a without a final report.
                while (hp.f0_2.z(scope.coroutineContext)) {
                    if (running.value as Boolean) {
                        // The current time comes from invoking the function held in options'
                        // value, not from reading a clock here.
                        val now = (((options as d1.c1_2<*>).value as vo.a_2).invoke() as Date).time
                        // Example: a target of 15000 ms and a current time of 12000 ms gives 3000.
                        // A target equal to the current time gives 0, which is reported and then
                        // ends the branch.
                        val remaining = (owner as Date).time - now
                        (callback as d1.k1_2).i(remaining)
                        if (remaining <= 0L) {
                            return ho.b0_2.a
                        }
                    }
                    // Built from 1 and SECONDS. The suspension below uses it even when running is
                    // false, so the check repeats every interval.
                    val interval = l9.i_2.g0(1, fp.c_2.SECONDS)
                    pending = scope
                    label = 1
                    if (hp.f0_2.n(hp.f0_2.L(interval), this) === suspended) {
                        return suspended
                    }
                }
                ho.b0_2.a
            }
        }
    }
}
