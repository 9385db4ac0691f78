/*
 * Captures a commonmark node plus text styling and, on invoke, routes by kind to one of three
 * MarkdownRenderKt renderers: 0 renders the node as a Document root, 1 passes it to renderNodes as
 * any Node, and every other kind renders it as a Paragraph section. All three branches pass the
 * same styling arguments, wrapping color in a Color and fontSize in a TextUnit on each call.
 */
package app.markdown;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.TextUnit;

public final class CardContentInvoker implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final org.commonmark.node.Node content;
    public final long color;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final long fontSize;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    public final androidx.compose.ui.text.font.FontFamily fontStyle;
    public final androidx.compose.ui.text.style.TextAlign fontFamily;
    public final boolean centered;
    public final boolean wrapped;
    public final boolean enabled;
    public final int changedFlags;

    /**
     * kind is the last constructor parameter; because one class serves three renderers, the caller
     * must pair each kind with a matching node type.
     */
    public CardContentInvoker(org.commonmark.node.Node content, long color, androidx.compose.ui.text.TextStyle textStyle, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontStyle, androidx.compose.ui.text.style.TextAlign fontFamily, boolean centered, boolean wrapped, boolean enabled, int changedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.color = color;
        this.textStyle = textStyle;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
        this.centered = centered;
        this.wrapped = wrapped;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Example: kind 2 and kind -1 both fall to default and need a Paragraph, while kind 1
        // accepts a Heading or any other Node without a cast.
        switch (this.kind) {
            case 0:
                // For kind 0, content must be a org.commonmark.node.Document; any other type throws ClassCastException
                // here.
                org.commonmark.node.Document root = (org.commonmark.node.Document) this.content;
                // The first argument must be a d1.i0_2 and the second a non-null Integer; either
                // mismatch throws before any rendering.
                d1.i0_2 composer = (d1.i0_2) obj;
                ((Integer) obj2).intValue();
                // Each branch hands changedFlags with bit 0 set to d1.h_2.F, e.g. 6 becomes 7.
                int changed = d1.h_2.F(this.changedFlags | 1);
                MarkdownRenderKt.renderRoot(root, new Color(this.color), this.textStyle, new TextUnit(this.fontSize), this.fontWeight, this.fontStyle, this.fontFamily, this.centered, this.wrapped, this.enabled);
                break;
            case 1:
                d1.i0_2 composer2 = (d1.i0_2) obj;
                ((Integer) obj2).intValue();
                int changed2 = d1.h_2.F(this.changedFlags | 1);
                MarkdownRenderKt.renderNodes(this.content, new Color(this.color), this.textStyle, new TextUnit(this.fontSize), this.fontWeight, this.fontStyle, this.fontFamily, this.centered, this.wrapped, this.enabled);
                break;
            default:
                // Any kind other than 0 or 1 requires content to be a org.commonmark.node.Paragraph.
                org.commonmark.node.Paragraph section = (org.commonmark.node.Paragraph) this.content;
                d1.i0_2 composer3 = (d1.i0_2) obj;
                ((Integer) obj2).intValue();
                int changed3 = d1.h_2.F(this.changedFlags | 1);
                MarkdownRenderKt.renderSection(section, new Color(this.color), this.textStyle, new TextUnit(this.fontSize), this.fontWeight, this.fontStyle, this.fontFamily, this.centered, this.wrapped, this.enabled);
                break;
        }
        // Every kind returns the same ho.b0_2.a.
        return ho.b0_2.a;
    }
}
