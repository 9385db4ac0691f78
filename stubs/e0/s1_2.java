// Stands in for Compose foundation's size modifiers (renamed): f is size (width by height dp), p wrapContentSize.
// They add no element: the views here take their measured size.
package e0;

public final class s1_2 {
    private s1_2() {}

    // fillMaxSize, and fillMaxWidth (b), height (c), size (i), widthIn (n).
    public static final androidx.compose.ui.Modifier c = androidx.compose.ui.Modifier.Companion;

    public static androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier modifier, float fraction) {
        return modifier;
    }

    public static androidx.compose.ui.Modifier c(androidx.compose.ui.Modifier modifier, float height) {
        return modifier;
    }

    public static androidx.compose.ui.Modifier c(androidx.compose.ui.Modifier modifier, int height) {
        return modifier;
    }

    public static androidx.compose.ui.Modifier i(androidx.compose.ui.Modifier modifier, float size) {
        return modifier;
    }

    public static androidx.compose.ui.Modifier n(androidx.compose.ui.Modifier modifier, float min, float max, int defaults) {
        return modifier;
    }

    public static androidx.compose.ui.Modifier f(androidx.compose.ui.Modifier modifier, float width, float height) {
        return modifier;
    }

    public static androidx.compose.ui.Modifier p(androidx.compose.ui.Modifier modifier, int defaults) {
        return modifier;
    }

    /** size with a width and a height (dp). */
    public static androidx.compose.ui.Modifier j(androidx.compose.ui.Modifier modifier, float width, float height) {
        return modifier;
    }
}
