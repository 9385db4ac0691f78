// Stand-in for a renamed serial executor (Guava/Firebase, not served): l runs a task in turn.
package wd

import java.util.concurrent.Executor

class g_2(private val executor: Executor) : xd.c_2 {
    /**
     * This stub adds no queue of its own, so tasks run in turn only if the wrapped executor keeps
     * them so.
     */
    fun l(task: Runnable) = executor.execute(task)
}
