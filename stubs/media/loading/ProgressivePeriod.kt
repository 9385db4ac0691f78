// Stand-in for Media3's progressive media period and its sample queue (renamed; not served). With no extractors
// here, the period's load reads its data source from the start and hands the bytes on to its one sample queue as
// they come, in blocks of the allocator's pool; then it tells the source its (unknown) duration with an unseekable
// seek map and tells its callback it is prepared, on the thread that made it. A queue's DRM session is the first
// commit's app.diagnostics.MultiHandler; the period's extractor holder is released with it.
package media.loading

import alloc.Allocator
import android.net.Uri
import android.os.Handler
import android.os.Looper
import datasource.DataSource
import datasource.DataSpec
import exec.ReleasableExecutor
import java.util.concurrent.Executors
import paywall.ui.activities.LoadTask
import paywall.ui.activities.MemoryBlock
import paywall.ui.activities.TaskLoader

/** A sample queue: the data queue its bytes are written to, and the DRM session, dispatcher and format of its track. */
class TransactionPayload(allocator: Allocator) {
    @JvmField val dataQueue = SampleDataQueue(allocator)
    @JvmField var session: app.diagnostics.MultiHandler? = null
    @JvmField var dispatcher: drmevents.DrmEventDispatcher? = null
    @JvmField var format: Any? = null

    /** Gives back every block of the queue; with [resetUpstreamFormat] the track's format is forgotten too. */
    fun reset(resetUpstreamFormat: Boolean) {
        preRelease()
        if (resetUpstreamFormat) format = null
    }

    /** Writes up to [length] bytes read from [input] at the end of the queue; how many, or -1 at the input's end. */
    fun sampleData(input: DataSource, length: Int): Int {
        val queue = dataQueue
        val writable = queue.getWritableLength(length)
        val node = queue.writeHead
        val block = node.delegate as MemoryBlock
        val read = input.read(block.data, block.offset + (queue.totalBytesWritten - node.periodUs).toInt(), writable)
        if (read == -1) return -1
        queue.totalBytesWritten += read
        if (queue.totalBytesWritten == node.offsetUs) queue.writeHead = node.mode as PlaybackTimer
        return read
    }

    /** Gives back every block holding read-out bytes. */
    fun preRelease() = dataQueue.discardDownstreamTo(dataQueue.totalBytesWritten)
}

class JsonEncoders(
    @JvmField val uri: Uri,
    @JvmField val dataSource: DataSource,
    @JvmField val extractorFactory: Any?,
    @JvmField val drmSessionManager: Any?,
    @JvmField val drmEventDispatcher: EventDispatcher,
    @JvmField val loadErrorPolicy: Any?,
    @JvmField val eventDispatcher: EventDispatcher,
    @JvmField val listener: ProgressiveMediaSource,
    @JvmField val allocator: Allocator,
    @JvmField val bufferSize: Int,
    @JvmField val durationUs: Long,
    @JvmField val cacheKey: String?,
) : MediaPeriodHandle, resources.ResourceHolder {
    @JvmField val resourceState = support.ResourceState()
    @JvmField var prepared = false
    @JvmField var released = false
    @JvmField var callback: MediaPeriodHandle.Callback? = null
    @JvmField var sampleQueues = arrayOf<TransactionPayload>()
    @JvmField val loader = TaskLoader(ReleasableExecutor(Executors.newSingleThreadExecutor()))
    @JvmField val handler = Handler(Looper.myLooper()!!)

    override fun prepare(callback: MediaPeriodHandle.Callback, positionUs: Long) {
        this.callback = callback
        val queue = TransactionPayload(allocator)
        sampleQueues = arrayOf(queue)
        loader.startLoading(LoadTask { task ->
            dataSource.open(DataSpec(uri))
            try {
                while (!task.canceled && queue.sampleData(dataSource, bufferSize) != -1) {
                    // Each read goes on where the last one ended.
                }
            } finally {
                dataSource.close()
            }
            handler.post {
                if (!released && !task.canceled) {
                    prepared = true
                    // The source always gets C.TIME_UNSET as its duration here, and only the seek
                    // map carries durationUs; in Media3 the extractor's seek map supplies the
                    // duration.
                    listener.updateSourceInfo(-9223372036854775807L, extract.IndexedSeekMap(null, durationUs, 0), false)
                    this.callback?.onPrepared(this)
                }
            }
        })
    }

    companion object {
        @JvmField
        val sharedTag = Any()
    }
}
