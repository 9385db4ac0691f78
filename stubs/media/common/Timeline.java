// Stand-in for Media3's Timeline (renamed; only an AAR): windows and periods by index. Window navigation takes the
// repeat mode (0 off, 1 one, 2 all); shuffling is not kept here.
package media.common;

public abstract class Timeline {

    public abstract int getWindowCount();

    public abstract Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    public boolean isEmpty() {
        return getWindowCount() == 0;
    }

    /** The period of a uid. */
    public Period periodByUid(Object uid, Period period) {
        return getPeriod(getIndexOfPeriod(uid), period, true);
    }

    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return getWindowCount() == 0 ? -1 : 0;
    }

    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        return getWindowCount() - 1;
    }

    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == 1) return windowIndex;
        if (windowIndex < getLastWindowIndex(shuffleModeEnabled)) return windowIndex + 1;
        return repeatMode == 2 ? getFirstWindowIndex(shuffleModeEnabled) : -1;
    }

    public int getPreviousWindowIndex(int windowIndex, int repeatMode) {
        if (repeatMode == 1) return windowIndex;
        if (windowIndex > 0) return windowIndex - 1;
        return repeatMode == 2 ? getLastWindowIndex(false) : -1;
    }
}
