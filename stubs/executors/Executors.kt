// Stand-in for a library's executor pieces (renamed; not served): a thread's priority and policy, a future's result
// holder, and an executor that runs one task at a time under a permit.
package executors

import android.os.StrictMode
import java.util.ArrayDeque
import java.util.concurrent.Executor
import java.util.concurrent.Semaphore

class ThreadConfig(@JvmField val priority: Int, @JvmField val threadPolicy: StrictMode.ThreadPolicy?)

class FutureResultHolder {
    @JvmField var result: Any? = null
    @JvmField var error: Exception? = null

    fun complete(value: Any?) {
        result = value
    }

    fun fail(exception: Exception) {
        error = exception
    }
}

class ThrottledExecutor(private val executor: Executor) {
    @JvmField val permits = Semaphore(1)
    private val queue = ArrayDeque<Runnable>()

    @Synchronized
    fun scheduleNext() {
        if (queue.isNotEmpty() && permits.tryAcquire()) executor.execute(queue.poll())
    }
}
