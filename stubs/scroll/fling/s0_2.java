// Stands in for a renamed Compose class that ScrollerState holds as its gesture handler and that the modifier lambda
// reads as an exit transition (not served as a jar): a is its transition data (with no scale by default).
package scroll.fling;

public final class s0_2 {
    public final v.TransitionData a;

    public s0_2() {
        this(new v.TransitionData(null));
    }

    public s0_2(v.TransitionData a) {
        this.a = a;
    }
}
