// Stand-in for Media3's releasable executor (renamed; not served): an executor service and what releases it
// (shutting it down unless told otherwise).
package exec

import activityresult.ValueConsumer
import java.util.concurrent.ExecutorService

class ReleasableExecutor(
    @JvmField val delegate: ExecutorService,
    @JvmField val releaser: ValueConsumer = ValueConsumer { (it as ExecutorService).shutdown() },
) {
    fun execute(task: Runnable) = delegate.execute(task)
}
