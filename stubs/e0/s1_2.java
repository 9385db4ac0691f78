// Stands in for Compose foundation's size modifiers (renamed): f is size (width by height dp), p wrapContentSize.
// They add no element: the views here take their measured size.
package e0;

public final class s1_2 {
    private s1_2() {}

    public static androidx.compose.ui.Modifier f(androidx.compose.ui.Modifier modifier, float width, float height) {
        return modifier;
    }

    public static androidx.compose.ui.Modifier p(androidx.compose.ui.Modifier modifier, int defaults) {
        return modifier;
    }
}
