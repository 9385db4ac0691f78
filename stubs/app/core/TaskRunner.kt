// The purchases SDK's task runner (renamed): runs a task on the thread it is called on.
package app.core

class TaskRunner {
    companion object {
        @JvmStatic
        fun run(runner: TaskRunner, task: Runnable) = task.run()
    }
}
