// Stands in for Compose foundation's indication modifier (renamed): nothing is drawn here.
package y;

public final class w0_2 {
    private w0_2() {}

    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, c0.j_2 interactionSource, Object indication) {
        return modifier;
    }
}
