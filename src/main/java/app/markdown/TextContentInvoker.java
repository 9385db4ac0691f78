/*
 * Holds a string with modifier, color, TextStyle and FontWeight, and on invoke passes them with
 * the first argument to ThemedContent.styledText. The second argument must be a non-null Integer
 * or invoke throws before drawing.
 */
package app.markdown;

public final class TextContentInvoker implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier scope;
    public final long color;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;

    public TextContentInvoker(String text, androidx.compose.ui.Modifier scope, long color, androidx.compose.ui.text.TextStyle textStyle, androidx.compose.ui.text.font.FontWeight fontWeight, int changed) {
        this.text = text;
        this.scope = scope;
        this.color = color;
        this.textStyle = textStyle;
        this.fontWeight = fontWeight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d1.i0_2 composer = (d1.i0_2) obj;
        ((Integer) obj2).getClass();
        // d1.h_2.F is always called with the constant 24577, so every invoke passes the same input
        // to it.
        int changed = d1.h_2.F(24577);
        ThemedContent.styledText(this.text, this.scope, this.color, this.textStyle, this.fontWeight, composer, changed);
        return ho.b0_2.a;
    }
}
