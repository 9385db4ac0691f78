// Stands in for a renamed composable lambda of the paywall UI library that labels a button with its text: it shows
// the text as a Material Text.
package a0;

public final class i0_2 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final String text;

    public i0_2(String text, int kind) {
        this.text = text;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        androidx.compose.material3.Material3Kt.Text(text, androidx.compose.ui.Modifier.Companion, new androidx.compose.ui.text.TextStyle());
        return kotlin.Unit.INSTANCE;
    }
}
