/*
 * Immutable pair of a mode index and an enabled flag.
 */
package app.video;

public final class DisplayMode {
    public final boolean enabled;
    public final int modeIndex;

    public DisplayMode(int i, boolean z) {
        this.modeIndex = i;
        this.enabled = z;
    }
}
