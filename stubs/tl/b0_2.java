// Stand-in for the paywall UI library's options of a checkpoint screen (renamed): not served as a jar.
package tl;

public final class b0_2 {
    public final a0_2 a;

    public b0_2(a0_2 builder) {
        this.a = builder;
    }

    /** Whether the screen is shown (b) and its layout (f): none set here. */
    public boolean b;
    public Object f;
}
