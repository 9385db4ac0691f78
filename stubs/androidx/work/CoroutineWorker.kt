// Stand-in for WorkManager's coroutine worker (an AAR; not served): its work, and the future its result or failure
// is set on.
package androidx.work

abstract class CoroutineWorker {
    class Future {
        @Volatile @JvmField var value: Any? = null

        fun set(result: Any?): Boolean = true.also { value = result }

        fun setException(error: Throwable): Boolean = true.also { value = error }
    }

    @JvmField val future = Future()

    abstract suspend fun doWork(): Any?
}
