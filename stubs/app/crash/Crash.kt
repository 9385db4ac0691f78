// Stand-in for Crashlytics' uncaught exception handling pieces (renamed; not served, not rebuilt): the handler's
// common worker (its task chain under a lock, on its executor), the crash report step, and waiting on a task.
package app.crash

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

class CrashHandler(@JvmField val workers: Workers) {
    class Worker(@JvmField val executor: Executor) {
        @JvmField val lock = Any()
        @JvmField var tail: Task<Any?> = Tasks.forResult(null)
    }

    class Workers(@JvmField val common: Worker)
}

class CrashReportTask(
    @JvmField val handler: CrashHandler, @JvmField val timeMillis: Long, @JvmField val error: Throwable?,
    @JvmField val thread: Thread, @JvmField val settings: Any?,
)

object TaskAwaiter {
    /**
     * Doesn't wait: an unfinished task throws IllegalStateException, where Tasks.await would
     * block.
     */
    @JvmStatic
    fun await(task: Task<*>): Any? = task.result
}
