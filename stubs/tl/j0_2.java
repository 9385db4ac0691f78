// Stands in for the paywall UI library's dimensions (renamed): b is the default spacer height in dp; a, its animation spec.
package tl;

public final class j0_2 {
    private j0_2() {}

    public static final float b = 16f;

    // a: the default enter and exit animation spec (none animates here).
    public static Object a() {
        return null;
    }
}
