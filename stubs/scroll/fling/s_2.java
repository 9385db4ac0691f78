// Stands in for the Compose animation scope (renamed) whose measured size ScrollMeasurePolicy records: b holds the
// size, starting at 0 by 0.
package scroll.fling;

public class s_2 {
    public final d1.c1_2 b = d1.h_2.w(new r3.l(0L));
}
