/*
 * Captures every argument of one ThemedContent.renderTextLiteral call so that the call can run
 * again later through invoke. Each run casts the composer, derives a flag word and passes the
 * stored values in order. It then returns ho.b0_2.a; the second invoke argument is never read.
 */
package app.markdown;

public final class ContentInvoker implements kotlin.jvm.functions.Function2 {

    public final String label;
    public final String subtitle;
    public final String tag;
    public final ContentStyle style;
    public final long size;
    public final androidx.compose.ui.text.TextStyle colors;
    public final androidx.compose.ui.text.font.FontWeight weight;
    public final androidx.compose.ui.text.style.TextAlign titleField;
    public final boolean emphasized;
    public final androidx.compose.ui.Modifier shape;
    public final int startIndex;
    public final int endIndex;

    public ContentInvoker(
            String label,
            String subtitle,
            String tag,
            ContentStyle style,
            long size,
            androidx.compose.ui.text.TextStyle colors,
            androidx.compose.ui.text.font.FontWeight weight,
            androidx.compose.ui.text.style.TextAlign titleField,
            boolean emphasized,
            androidx.compose.ui.Modifier shape,
            int startIndex,
            int endIndex) {
        this.label = label;
        this.subtitle = subtitle;
        this.tag = tag;
        this.style = style;
        this.size = size;
        this.colors = colors;
        this.weight = weight;
        this.titleField = titleField;
        this.emphasized = emphasized;
        this.shape = shape;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The composer must be a d1.i0_2; any other object fails this cast with
        // ClassCastException.
        d1.i0_2 c = (d1.i0_2) composer;
        // startIndex is used as the flag word here, with bit 0 forced on before d1.h_2.F, while
        // endIndex goes through untouched as the last int argument.
        int changed = d1.h_2.F(this.startIndex | 1);
       ThemedContent.renderTextLiteral(
            this.label,
            this.subtitle,
            this.tag,
            this.style,
            this.size,
            this.colors,
            this.weight,
            this.titleField,
            this.emphasized,
            this.shape,
                c,
                changed,
                this.endIndex);
        // Each call returns the same ho.b0_2.a object, not a value produced by the render.
        return ho.b0_2.a;
    }
}
