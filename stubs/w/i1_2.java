// Stands in for Compose animation-core's Transition (renamed; not served as a jar): its target state (d, a mutable
// state) and its current state (f()). With no frame clock here, the current state stays the one it was made with.
package w;

public final class i1_2<S> {
    public final d1.c1_2<S> d;
    private final S current;

    public i1_2(S current) {
        this.current = current;
        this.d = new d1.m1_2<>(current);
    }

    public S f() {
        return current;
    }
}
