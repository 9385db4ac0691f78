// Stand-in for the image loader's request (Coil, renamed; not to be had here): only its memory cache policy.
package ya;

public class j_2 {
    /** The memory cache policy; b: writes are allowed. */
    public static class Policy {
        public boolean b;
    }

    public Policy n = new Policy();
}
