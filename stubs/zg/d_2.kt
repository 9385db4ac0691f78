// Stand-in for the crash reporter's workers (renamed; Firebase Crashlytics not served): b is the disk-write worker,
// which runs its tasks one after another on its executor.
package zg

import java.util.concurrent.Executor

class d_2(executor: Executor) {
    @JvmField val b = Worker(executor)

    class Worker(private val executor: Executor) {
        fun a(task: Runnable) {
            executor.execute(task)
        }
    }
}
