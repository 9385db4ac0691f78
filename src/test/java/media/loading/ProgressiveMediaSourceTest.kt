/*
 * Plays a 2500-byte local file through ProgressiveMediaSource end to end. Preparing the source
 * publishes a first timeline. Creating and preparing a period loads the file on the loader's
 * executor into the first sample queue. Releasing the period hands the allocation blocks back.
 * Blocks come from a 1024-byte AllocationPool through a MediaCache entry, whose refCount is
 * checked before and after release.
 */
package media.loading

import alloc.Allocator
import android.net.Uri
import android.os.Looper
import app.ads.support.LoadErrorPolicy
import cache.UpstreamFactory
import datasource.FileDataSource
import java.io.File
import java.util.concurrent.TimeUnit.SECONDS
import keys.CacheKey
import media.common.MediaEntry
import media.common.PlaybackProperties
import media.common.Timeline
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import paywall.ui.activities.AllocationPool
import paywall.util.SourceConfig
import storage.CacheEntry
import storage.MediaCache

@RunWith(RobolectricTestRunner::class)
class ProgressiveMediaSourceTest {
    @Test
    fun aLocalFileIsReadIntoTheSampleQueueAndItsBlocksGoBackOnRelease() {
        // Byte i holds i * 7 truncated to a byte, so a shifted or dropped block would fail the
        // array comparison.
        val bytes = ByteArray(2500) { (it * 7).toByte() }
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "clip.bin").apply { writeBytes(bytes) }
        val item = MediaEntry(PlaybackProperties(Uri.fromFile(file), -9223372036854775807L))
        val source = ProgressiveMediaSource(item, SourceConfig(UpstreamFactory { FileDataSource() }), DelegatingListener(null, 0), LoadErrorPolicy(3))
        val timelines = ArrayList<Timeline>()
        source.prepareSource({ _, timeline -> timelines += timeline }, Any(), null)
        assertTrue(timelines.single() is FieldKeys)

        val pool = AllocationPool(1024)
        val key = CacheKey("clip")
        val entry = CacheEntry()
        val allocator = Allocator(MediaCache(pool).apply { entries[key] = entry }, key)
        val period = source.createPeriod(PeriodHolder(0), allocator, 0) as JsonEncoders
        var prepared = false
        period.prepare({ prepared = true }, 0)
        // Waits up to five seconds on an empty task submitted to the loader's executor, then idles
        // the main looper so work posted to the main thread runs before the checks.
        period.loader.executor.delegate.submit {}.get(5, SECONDS)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(prepared)
        val real = timelines.last() as DiscountInfo
        assertFalse(real.seekable)
        val queue = period.sampleQueues[0].dataQueue
        // 2500 bytes fill blocks [0, 1024) and [1024, 2048) and put 452 bytes into the third.
        assertEquals(2500L, queue.totalBytesWritten)
        // The write head has moved past the two full blocks to the third, [2048, 3072).
        assertEquals(2048L to 3072L, queue.writeHead.periodUs to queue.writeHead.offsetUs)
        val back = ByteArray(2500)
        SampleDataQueue.readToArray(queue.head, 0, back, 2500)
        assertArrayEquals(bytes, back)
        assertEquals(3, entry.refCount)

        source.releasePeriod(period)
        // Waits for the loader's executor to terminate before the pool and the reference count are
        // read.
        period.loader.executor.delegate.awaitTermination(5, SECONDS)
        assertEquals(2, pool.availableCount)
        assertEquals(1, entry.refCount)
        assertTrue(period.released)
    }
}
