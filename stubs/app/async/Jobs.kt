// kotlinx.coroutines' job pieces under the renamed names a flow's context check uses (the real library is in the
// build): the job type and its key, a job's parent handle (none of the real jobs is a ScopedTask, the library's
// internal job class, so the climb stops at the first job), and launch.
package app.async

typealias Job = kotlinx.coroutines.Job

object JobKey {
    @JvmField val instance: kotlin.coroutines.CoroutineContext.Key<*> = kotlinx.coroutines.Job
}

/** A child's handle on its parent job. */
class ChildHandle(@JvmField val parent: Job?)

object JobState {
    /** The parent-handle field of an internal job (app.scope.ScopedTask). */
    @JvmField val parentHandle = ParentHandle()

    class ParentHandle {
        fun get(job: Any?): Any? = (job as? app.scope.ScopedTask)?.parentHandle
    }
}

object Launcher {
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope?, context: kotlin.coroutines.CoroutineContext?, block: Any?, defaults: Int): Job =
        hp.f0_2.C(scope, context, block, defaults)
}

/** A continuation resumed with a plain value. */
fun interface ResumableTask {
    fun resumeWith(value: Any?)
}
