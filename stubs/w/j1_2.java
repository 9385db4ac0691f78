// Stands in for Compose animation-core's tween spec (renamed): its duration in milliseconds.
package w;

public class j1_2 {
    public final int durationMillis;

    /**
     * The easing is dropped here, unlike Compose's tween.
     */
    public j1_2(int durationMillis, Object easing, int defaults) {
        this.durationMillis = durationMillis;
    }
}
