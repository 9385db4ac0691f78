// kotlinx.coroutines under the renamed names the code uses (the real library is in the build): its scope, job and
// deferred types are aliases, its builders (f0_2, a merged class of top-level functions) call the real ones, and
// the extensions make the calls that compiled code makes with the continuation as its last argument.
package hp

import coroutines.callSuspending
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

typealias c0_2 = CoroutineScope
typealias j1_2 = Job
typealias i0_2 = Deferred<Any?>
typealias c2_2 = Job

/** The job's key in a coroutine context. */
object i1_2 {
    @JvmField
    val a: CoroutineContext.Key<Job> = Job
}

/**
 * L treats its argument as plain nanoseconds and rounds up by integer division, so −2_000_000
 * gives −1 here; kotlinx's conversion for delay gives 0 for any duration that is not positive.
 */
@Suppress("UNCHECKED_CAST")
object f0_2 {
    /** Job() */
    @JvmStatic
    fun e(): kotlinx.coroutines.CompletableJob = kotlinx.coroutines.Job()

    /** CoroutineScope(context) */
    @JvmStatic
    fun b(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** CompletableDeferred(), as the source event that the purchases bridge waits on */
    @JvmStatic
    fun a(): app.async.SourceEvent = app.async.SourceEvent.create()

    /** launch, the context given or defaulted */
    @JvmStatic
    fun C(scope: CoroutineScope?, context: CoroutineContext?, block: Any?, defaults: Int): Job =
        scope!!.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)

    /** async, the context given or defaulted */
    @JvmStatic
    fun g(scope: CoroutineScope?, context: CoroutineContext?, block: Any?, defaults: Int): Deferred<Any?> =
        scope!!.async(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Any?)

    /** awaitAll */
    @JvmStatic
    fun h(deferreds: Collection<*>, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { (deferreds as Collection<Deferred<Any?>>).awaitAll() }

    /** coroutineScope */
    @JvmStatic
    fun m(block: Any?, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { coroutineScope(block as suspend CoroutineScope.() -> Any?) }

    /** coroutineScope, called from suspending code */
    @JvmName("coroutineScope")
    suspend fun m(block: Any?): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)

    /** delay, in milliseconds */
    @JvmStatic
    fun n(millis: Long, continuation: Continuation<*>): Any? = callSuspending(continuation) { delay(millis) }

    /** a duration (in nanoseconds) in delay milliseconds, rounded up */
    @JvmStatic
    fun L(duration: Long): Long = (duration + 999_999L) / 1_000_000L

    /** ensureActive */
    @JvmStatic
    fun o(scope: CoroutineScope) = scope.ensureActive()

    /** withContext */
    @JvmStatic
    fun O(context: CoroutineContext, block: Any?, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { withContext(context, block as suspend CoroutineScope.() -> Any?) }

    /** withContext, called from suspending code */
    @JvmName("withContext")
    suspend fun O(context: CoroutineContext, block: Any?): Any? = withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** scope.cancel(cause) */
    @JvmStatic
    fun j(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)

    /** isActive */
    @JvmStatic
    fun z(context: CoroutineContext): Boolean = context.isActive

    /** the context's job */
    @JvmStatic
    fun u(context: CoroutineContext): Job = context.job

    /** job.invokeOnCompletion(onCancelling, invokeImmediately = true, handler) */
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun x(job: Job, onCancelling: Boolean, handler: (Throwable?) -> Unit): DisposableHandle =
        job.invokeOnCompletion(onCancelling, true, handler)
}

fun CoroutineScope.getCoroutineContext(): CoroutineContext = coroutineContext

fun Job.join(continuation: Continuation<*>): Any? = callSuspending(continuation) { join() }

fun Deferred<*>.await(continuation: Continuation<*>): Any? = callSuspending(continuation) { await() }

/** await, under its other renamed name */
fun Deferred<*>.m(continuation: Continuation<*>): Any? = callSuspending(continuation) { await() }

/** The start mode holder of a launch (opaque). */
object q0_2 {
    @JvmField val a: Any? = kotlinx.coroutines.CoroutineStart.DEFAULT
}
