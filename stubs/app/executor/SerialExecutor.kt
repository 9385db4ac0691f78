// Stand-in for WorkManager's serial executor (renamed; an AAR, not served): runs its tasks one after another on the
// executor it wraps; each task is wrapped in DispatchTask kind 15, which schedules the next (a) when it ends.
package app.executor

import app.tasks.DispatchTask
import java.util.ArrayDeque
import java.util.concurrent.Executor

class SerialExecutor(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(command: Runnable) {
        tasks.add(DispatchTask(15, this, command))
        if (active == null) a()
    }

    @Synchronized
    fun a() {
        active = tasks.poll()
        active?.let(executor::execute)
    }
}
