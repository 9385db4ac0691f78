// Stand-in for Media3's playback info and timelines as ExoPlayerImpl's update step reads them (renamed; only AARs):
// a playback info (timeline, period, requested and current positions), a period id, a holder of a media source's
// timeline, and a timeline made of child timelines.
package player

import media.common.Period
import media.common.Timeline
import media.common.Window

class PeriodId(@JvmField val uid: Any?, private val adGroupIndex: Int = -1) {
    /**
     * Compares only uid and ad group; Media3's MediaPeriodId.equals also compares the ad index,
     * window sequence number and next ad group.
     */
    fun sameAs(other: PeriodId): Boolean = uid == other.uid && adGroupIndex == other.adGroupIndex

    fun isAd(): Boolean = adGroupIndex != -1
}

class PlaybackInfoHolder(
    @JvmField val timeline: Timeline,
    @JvmField val periodId: PeriodId,
    @JvmField val requestedPositionUs: Long,
    @JvmField val positionUs: Long,
)

class SourceHolder(@JvmField var timeline: Timeline)

class ArrayTimeline(@JvmField val children: List<Timeline>) : Timeline() {
    override fun getWindowCount(): Int = children.sumOf { it.windowCount }

    override fun getWindow(windowIndex: Int, window: Window, defaultPositionProjectionUs: Long): Window {
        var index = windowIndex
        for (child in children) {
            // The window keeps the child's period indices; Media3's concatenated timelines shift
            // them by the child's first period.
            if (index < child.windowCount) return child.getWindow(index, window, defaultPositionProjectionUs)
            index -= child.windowCount
        }
        throw IndexOutOfBoundsException()
    }

    override fun getPeriodCount(): Int = children.sumOf { it.periodCount }

    override fun getPeriod(periodIndex: Int, period: Period, setIds: Boolean): Period {
        var index = periodIndex
        for (child in children) {
            if (index < child.periodCount) return child.getPeriod(index, period, setIds)
            index -= child.periodCount
        }
        throw IndexOutOfBoundsException()
    }

    override fun getIndexOfPeriod(uid: Any?): Int {
        var offset = 0
        for (child in children) {
            val index = child.getIndexOfPeriod(uid)
            if (index != -1) return offset + index
            offset += child.periodCount
        }
        return -1
    }

    override fun getUidOfPeriod(periodIndex: Int): Any? {
        var index = periodIndex
        for (child in children) {
            if (index < child.periodCount) return child.getUidOfPeriod(index)
            index -= child.periodCount
        }
        throw IndexOutOfBoundsException()
    }
}
