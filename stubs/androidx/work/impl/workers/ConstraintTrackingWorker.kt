// Stand-in for WorkManager's constraint tracking worker (an AAR, not rebuilt): its lock, whether its constraints
// stopped being met, and its future.
package androidx.work.impl.workers

class ConstraintTrackingWorker {
    class Future {
        @JvmField var result: Any? = null

        /** set */
        fun h(value: Any?) {
            result = value
        }

        /** setFuture */
        fun j(future: futures.FutureValue) {
            result = future
        }
    }

    @JvmField val b = Any()
    @JvmField var c = false
    @JvmField val d = Future()
}
