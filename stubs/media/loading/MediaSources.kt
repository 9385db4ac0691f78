// Stand-in for Media3's base media source, media period, event dispatcher, timelines and sample holder (renamed;
// not served): a source publishes its timeline to its listeners and holds its player id and listener lists; a
// period is prepared with a callback; the single-period timeline and its placeholder wrapper; a sample's offset,
// size and encryption data.
package media.loading

import datasource.TransferListener
import java.util.concurrent.CopyOnWriteArrayList
import media.common.MediaEntry
import media.common.Period
import media.common.Timeline
import media.common.Window

abstract class ScrollAnimator {
    class Listeners {
        @JvmField
        val listeners = CopyOnWriteArrayList<Any>()
    }

    fun interface TimelineListener {
        fun onTimeline(source: ScrollAnimator, timeline: Timeline)
    }

    @JvmField var playerId: Any? = null
    @JvmField val drmEvents = Listeners()
    @JvmField val sourceEvents = Listeners()
    @JvmField var published: Timeline? = null
    @JvmField val timelineListeners = CopyOnWriteArrayList<TimelineListener>()

    abstract fun createPeriod(periodHolder: PeriodHolder, allocator: alloc.Allocator, startPositionUs: Long): MediaPeriodHandle
    abstract fun getMediaItem(): MediaEntry
    abstract fun maybeThrowSourceInfoRefreshError()
    abstract fun prepareSourceInternal(mediaTransferListener: TransferListener?)
    abstract fun releasePeriod(period: MediaPeriodHandle)
    abstract fun releaseSourceInternal()
    abstract fun setMediaItem(mediaItem: MediaEntry)

    /** Prepares the source for a player; its timeline goes to [listener]. */
    fun prepareSource(listener: TimelineListener, playerId: Any, mediaTransferListener: TransferListener?) {
        timelineListeners.add(listener)
        this.playerId = playerId
        // Runs prepareSourceInternal for every caller and does not hand an already published
        // timeline to a new listener; Media3's BaseMediaSource prepares once and replays the
        // timeline to later callers.
        prepareSourceInternal(mediaTransferListener)
    }

    protected fun publishTimeline(timeline: Timeline) {
        published = timeline
        for (listener in timelineListeners) listener.onTimeline(this, timeline)
    }
}

interface MediaPeriodHandle {
    fun interface Callback {
        fun onPrepared(period: MediaPeriodHandle)
    }

    fun prepare(callback: Callback, positionUs: Long)
}

class EventDispatcher(@JvmField val listeners: CopyOnWriteArrayList<*>, @JvmField val windowIndex: Int, @JvmField val periodHolder: PeriodHolder?)

/** One window of one period: its duration, whether it seeks, whether it is live, and the media it plays. */
class DiscountInfo(
    @JvmField val durationUs: Long,
    @JvmField val seekable: Boolean,
    @JvmField val dynamic: Boolean,
    @JvmField val mediaItem: MediaEntry,
) : Timeline() {
    override fun getWindowCount(): Int = 1

    /**
     * Only the uid is set, to the media item; Media3's single-period timeline fills the whole
     * window under its fixed single-window uid.
     */
    override fun getWindow(windowIndex: Int, window: Window, defaultPositionProjectionUs: Long): Window =
        window.apply { uid = mediaItem }

    override fun getPeriodCount(): Int = 1

    override fun getPeriod(periodIndex: Int, period: Period, setIds: Boolean): Period =
        period.apply { uid = if (setIds) UID else null }

    override fun getIndexOfPeriod(uid: Any?): Int = if (uid == UID) 0 else -1

    override fun getUidOfPeriod(periodIndex: Int): Any = UID

    companion object {
        private val UID = Any()
    }
}

/** The timeline shown until the real one is known. */
class FieldKeys(timeline: Timeline) : ForwardingTimeline(timeline)

class SampleExtras(@JvmField var offset: Long, @JvmField var size: Int, @JvmField val cryptoData: Any? = null)
