// Stand-in for Media3's allocations and loader (renamed; not served): a block of an allocation's array, the pool of
// equal-sized blocks (reused once released), and the loader that runs one load task at a time on its executor.
package paywall.ui.activities

class MemoryBlock(@JvmField val data: ByteArray, @JvmField val offset: Int)

class AllocationPool(@JvmField val allocationLength: Int) {
    @JvmField
    var available = arrayOfNulls<MemoryBlock>(16)

    @JvmField
    var availableCount = 0

    @JvmField
    var allocatedCount = 0

    /** A released block when there is one, else a new one; the released-block array keeps room for all. */
    @Synchronized
    fun allocate(): MemoryBlock {
        // There is no release here; Media3's DefaultAllocator puts released blocks back for
        // allocate to reuse.
        allocatedCount++
        if (allocatedCount > available.size) available = available.copyOf(allocatedCount * 2)
        return if (availableCount > 0) available[--availableCount]!!.also { available[availableCount] = null }
        else MemoryBlock(ByteArray(allocationLength), 0)
    }
}

/** A load that runs on the loader's executor until it ends or is cancelled. */
class LoadTask(private val body: (LoadTask) -> Unit) : Runnable {
    @Volatile
    @JvmField
    var canceled = false

    fun cancel(released: Boolean) {
        // Only sets the flag; Media3 also cancels the load and may interrupt the loading thread.
        canceled = true
    }

    override fun run() = body(this)
}

class TaskLoader(@JvmField val executor: exec.ReleasableExecutor) {
    @JvmField
    var currentTask: LoadTask? = null

    fun startLoading(task: LoadTask) {
        currentTask = task
        executor.execute(task)
    }
}
