// Stands in for Material 3's Text in its compiled form (renamed): it shows its text in the given style (the
// theme's default style when none is given) through the stand-in Text, which has no screen to draw on.
package z0;

public final class k3_2 {
    private k3_2() {}

    // LocalTextStyle's marker (a).
    public static final Object a = null;

    public static void b(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize,
                         androidx.compose.ui.text.font.FontWeight fontWeight, long letterSpacing,
                         androidx.compose.ui.text.style.TextAlign textAlign, long lineHeight, int overflow,
                         boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout,
                         androidx.compose.ui.text.TextStyle style, d1.i0_2 composer, int changed, int changed1,
                         int defaults) {
        // Colour, size, weight, alignment and line limits are dropped; Material 3's Text applies
        // them.
        androidx.compose.material3.Material3Kt.Text(text,
                modifier != null ? modifier : androidx.compose.ui.Modifier.Companion,
                style != null ? style : new androidx.compose.ui.text.TextStyle());
    }
}
