// Stands in for a renamed Compose decay animation that ScrollerState makes (not served as a jar): it keeps what it
// is made from; nothing here animates.
package scroll.fling;

public final class z0_2 {
    public final i_2 spec;

    public z0_2(i_2 spec) {
        this.spec = spec;
    }
}
