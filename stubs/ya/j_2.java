// Stand-in for the image loader's request (Coil, renamed; not to be had here): its memory cache policy, what its
// caller defined (a target, a scale, a precision), and a builder that copies it.
package ya;

public class j_2 {
    /** The memory cache policy; b: writes are allowed. */
    public static class Policy {
        public boolean b;
    }

    /** What the request's caller set: a, the size resolver; b, the scale; d, the precision (0: unset). */
    public static class Defined {
        public Object a;
        public int b;
        public int d;
    }

    /** A builder over a request: its target d, size resolver o, scale s, precision r, and reset fields p, q, t. */
    public static class Builder {
        public Object d;
        public Object o;
        public Object p;
        public Object q;
        public int r;
        public int s;
        public int t;
        private final j_2 source;

        Builder(j_2 source) {
            this.source = source;
        }

        /** build: a request with the source's policy and definitions. */
        public j_2 a() {
            // Builder values are dropped, unlike Coil's build, which applies them; the result
            // shares the source's Policy and Defined objects.
            j_2 built = new j_2();
            built.n = source.n;
            built.x = source.x;
            return built;
        }
    }

    public Policy n = new Policy();
    public Defined x = new Defined();

    /** newBuilder */
    public static Builder a(j_2 request) {
        return new Builder(request);
    }
}
