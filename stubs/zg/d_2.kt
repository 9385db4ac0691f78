// Stand-in for the crash reporter's workers (renamed; Firebase Crashlytics not served): b is the disk-write worker and
// common the common one; each runs its tasks on its executor.
package zg

import java.util.concurrent.Executor

class d_2(executor: Executor) {
    @JvmField val b = Worker(executor)
    @JvmField val common = Worker(executor)

    class Worker(private val executor: Executor) {
        fun a(task: Runnable) {
            // Passes each task straight to the executor, unlike Crashlytics' workers, which run a
            // worker's tasks one after another.
            executor.execute(task)
        }

        fun submit(task: Runnable) = a(task)
    }
}
