/*
 * Wraps another timeline and answers every query by delegating to it unchanged. Window counts,
 * period count and window navigation are final, so subclasses can only change period and window
 * contents, uid lookups and uids by index.
 */
package media.loading;

public abstract class ForwardingTimeline extends media.common.Timeline {
    /**
     * Source of every answer. It is dereferenced without checks, so it must be non-null before any
     * query.
     */
    public final media.common.Timeline timeline;

    public ForwardingTimeline(media.common.Timeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return this.timeline.getFirstWindowIndex(shuffleModeEnabled);
    }

    @Override // media.common.Timeline
    public int getIndexOfPeriod(Object uid) {
        return this.timeline.getIndexOfPeriod(uid);
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        return this.timeline.getLastWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return this.timeline.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    /**
     * Left overridable. By default it fills and returns the caller's holder exactly as the wrapped
     * timeline does.
     */
    @Override // media.common.Timeline
    public media.common.Period getPeriod(int periodIndex, media.common.Period period, boolean setIds) {
        return this.timeline.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public final int getPeriodCount() {
        return this.timeline.getPeriodCount();
    }

    @Override
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode) {
        return this.timeline.getPreviousWindowIndex(windowIndex, repeatMode);
    }

    @Override // media.common.Timeline
    public Object getUidOfPeriod(int periodIndex) {
        return this.timeline.getUidOfPeriod(periodIndex);
    }

    @Override
    public media.common.Window getWindow(int windowIndex, media.common.Window window, long defaultPositionProjectionUs) {
        return this.timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public final int getWindowCount() {
        return this.timeline.getWindowCount();
    }
}
