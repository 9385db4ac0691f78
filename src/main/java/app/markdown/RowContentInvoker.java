/*
 * Captures a commonmark Heading with text styling and a modifier, and on invoke renders it through
 * MarkdownRenderKt.renderHeading, wrapping color in a Color and fontSize in a TextUnit. The kind
 * field selects a switch branch, but kind 0 and every other kind make the identical call with
 * identical arguments, so the output does not depend on kind.
 */
package app.markdown;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.TextUnit;

public final class RowContentInvoker implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final org.commonmark.node.Heading heading;
    public final long color;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final long fontSize;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    public final androidx.compose.ui.text.font.FontFamily fontStyle;
    public final androidx.compose.ui.text.style.TextAlign fontFamily;
    public final boolean centered;
    public final boolean wrapped;
    public final boolean italic;
    public final androidx.compose.ui.Modifier scope;
    public final int changedFlags;

    /**
     * kind is the last parameter and is stored only to drive the switch in invoke.
     */
    public RowContentInvoker(org.commonmark.node.Heading heading, long color, androidx.compose.ui.text.TextStyle textStyle, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontStyle, androidx.compose.ui.text.style.TextAlign fontFamily, boolean centered, boolean wrapped, boolean italic, androidx.compose.ui.Modifier scope, int changedFlags, int kind) {
        this.kind = kind;
        this.heading = heading;
        this.color = color;
        this.textStyle = textStyle;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
        this.centered = centered;
        this.wrapped = wrapped;
        this.italic = italic;
        this.scope = scope;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The first argument is cast before the switch, so a wrong type throws whatever the kind.
        d1.i0_2 composer = (d1.i0_2) obj;
        switch (kind) {
            case 0:
                ((Integer) obj2).getClass();
                // The second argument must be a non-null Integer; changedFlags with bit 0 set,
                // e.g. 2 becoming 3, goes to d1.h_2.F.
                int changed = d1.h_2.F(this.changedFlags | 1);
                MarkdownRenderKt.renderHeading(this.heading, new Color(this.color), this.textStyle, new TextUnit(this.fontSize), this.fontWeight, this.fontStyle, this.fontFamily, this.centered, this.wrapped, this.italic, this.scope);
                return ho.b0_2.a;
            default:
                ((Integer) obj2).getClass();
                int changed2 = d1.h_2.F(this.changedFlags | 1);
                MarkdownRenderKt.renderHeading(this.heading, new Color(this.color), this.textStyle, new TextUnit(this.fontSize), this.fontWeight, this.fontStyle, this.fontFamily, this.centered, this.wrapped, this.italic, this.scope);
                return ho.b0_2.a;
        }
    }
}
