/*
 * Runs tasks on the executor a Dispatcher was built with, through a static entry point that Java
 * callers can reach.
 */
package app.dispatch

import java.util.concurrent.Executor

/**
 * Runs background work (disk writes) on its executor.
 */
class Dispatcher(private val executor: Executor) {
    companion object {
        @JvmStatic
        fun enqueue(dispatcher: Dispatcher, task: Runnable) {
            dispatcher.executor.execute(task)
        }
    }
}
