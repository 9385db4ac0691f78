/*
 * Captures a commonmark BlockQuote with a color, underline flag, FontWeight and modifier, and on
 * invoke renders the quote through MarkdownRenderKt.renderBlock, wrapping the stored long in a new
 * Color each time. The first argument must be a d1.i0_2 and the second a non-null Integer, or
 * invoke throws before rendering.
 */
package app.markdown;

import androidx.compose.ui.graphics.Color;

public final class BoxContentInvoker implements kotlin.jvm.functions.Function2 {
    public final org.commonmark.node.BlockQuote quote;
    public final long color;
    public final boolean underline;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    public BoxContentInvoker(org.commonmark.node.BlockQuote quote, long color, boolean underline, androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.quote = quote;
        this.color = color;
        this.underline = underline;
        this.fontWeight = fontWeight;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d1.i0_2 composer = (d1.i0_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of changedFlags is forced on before d1.h_2.F, e.g. 4 becomes 5 and 5 stays 5.
        int changed = d1.h_2.F(this.changedFlags | 1);
        MarkdownRenderKt.renderBlock(this.quote, new Color(this.color), this.underline, this.fontWeight, this.modifier);
        return ho.b0_2.a;
    }
}
