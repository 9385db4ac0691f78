package app.markdown;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.TextUnit;

/**
 * Replays renderTextComposable with the captured arguments. Each value is passed by position,
 * whatever its field name says.
 */
public final class ContentInvokerB implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    public final long textColor;
    public final androidx.compose.ui.text.TextStyle style;
    public final long fontSize;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    public final androidx.compose.ui.text.font.FontFamily fontFamily;
    public final androidx.compose.ui.Alignment.Horizontal textAlign;
    public final androidx.compose.ui.text.style.TextAlign fontStyle;
    /**
     * These three booleans go to renderTextComposable in this order.
     */
    public final boolean letterSpacing;
    public final boolean textDecoration;
    public final boolean lineHeight;
    public final int maxLines;
    public final int minLines;
    public final int onTextLayout;

    public ContentInvokerB(
            String title,
            androidx.compose.ui.Modifier modifier,
            long textColor,
            androidx.compose.ui.text.TextStyle style,
            long fontSize,
            androidx.compose.ui.text.font.FontWeight fontWeight,
            androidx.compose.ui.text.font.FontFamily fontFamily,
            androidx.compose.ui.Alignment.Horizontal textAlign,
            androidx.compose.ui.text.style.TextAlign fontStyle,
            boolean letterSpacing,
            boolean textDecoration,
            boolean lineHeight,
            int maxLines,
            int minLines,
            int onTextLayout) {
        this.title = title;
        this.modifier = modifier;
        this.textColor = textColor;
        this.style = style;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.textAlign = textAlign;
        this.fontStyle = fontStyle;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        d1.i0_2 c = (d1.i0_2) composer;
        // maxLines carries the first flag word and gets bit 0 set. minLines is a second word
        // passed without that bit. onTextLayout is the final int argument.
        int changed = d1.h_2.F(1 | this.maxLines);
        int auxChanged = d1.h_2.F(this.minLines);
       MarkdownRenderKt.renderTextComposable(
            this.title,
            this.modifier,
            new Color(this.textColor),
            this.style,
            new TextUnit(this.fontSize),
            this.fontWeight,
            this.fontFamily,
            this.textAlign,
            this.fontStyle,
            this.letterSpacing,
            this.textDecoration,
            this.lineHeight);
        return ho.b0_2.a;
    }
}
