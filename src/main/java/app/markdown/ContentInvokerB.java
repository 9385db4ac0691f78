/*
 * Holds the arguments of one text render and replays them each time invoke runs. The composer is
 * cast to d1.i0_2 and the second invoke argument is ignored. Colour and font size are kept as raw
 * longs and rebuilt into Color and TextUnit objects on every replay.
 */
package app.markdown;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.TextUnit;

/**
 * Replays renderTextComposable with the captured arguments, each passed by position.
 */
public final class ContentInvokerB implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Raw packed colour bits; a Color is created from them only inside invoke.
     */
    public final long textColor;
    public final androidx.compose.ui.text.TextStyle style;
    /**
     * Raw packed unit bits; they are wrapped in a TextUnit only inside invoke.
     */
    public final long fontSize;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    public final androidx.compose.ui.text.font.FontFamily fontFamily;
    public final androidx.compose.ui.Alignment.Horizontal horizontalAlignment;
    public final androidx.compose.ui.text.style.TextAlign textAlign;
    public final boolean underline;
    public final boolean lineThrough;
    public final boolean italic;
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaults;

    public ContentInvokerB(
            String text,
            androidx.compose.ui.Modifier modifier,
            long textColor,
            androidx.compose.ui.text.TextStyle style,
            long fontSize,
            androidx.compose.ui.text.font.FontWeight fontWeight,
            androidx.compose.ui.text.font.FontFamily fontFamily,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
            androidx.compose.ui.text.style.TextAlign textAlign,
            boolean underline,
            boolean lineThrough,
            boolean italic,
            int changedFlags,
            int changedFlags1,
            int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.textColor = textColor;
        this.style = style;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.horizontalAlignment = horizontalAlignment;
        this.textAlign = textAlign;
        this.underline = underline;
        this.lineThrough = lineThrough;
        this.italic = italic;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // A composer of any other type fails this cast with ClassCastException before any flag
        // word is computed.
        d1.i0_2 c = (d1.i0_2) composer;
        // changedFlags is the first flag word and gets bit 0 set. changedFlags1 is a second word
        // passed without that bit. defaults is the final int argument.
        int changed = d1.h_2.F(1 | this.changedFlags);
        // Example: changedFlags 6 becomes 7 before d1.h_2.F, but changedFlags1 6 stays 6.
        int auxChanged = d1.h_2.F(this.changedFlags1);
       // Color and TextUnit are new wrapper objects on each replay, built from the same stored
       // longs.
       MarkdownRenderKt.renderTextComposable(
            this.text,
            this.modifier,
            new Color(this.textColor),
            this.style,
            new TextUnit(this.fontSize),
            this.fontWeight,
            this.fontFamily,
            this.horizontalAlignment,
            this.textAlign,
            this.underline,
            this.lineThrough,
            this.italic);
        // The result is always ho.b0_2.a, whatever the render did.
        return ho.b0_2.a;
    }
}
