// Stands in for the paywall UI library's dimensions (renamed): b is the default spacer height in dp.
package tl;

public final class j0_2 {
    private j0_2() {}

    public static final float b = 16f;
}
