/*
 * One Function2 class that replays either of two list renders for a stored ListBlock, with both
 * sharing one set of text-styling fields. The constructor takes kind last. Both branches force bit
 * 0 of the stored changed word. The second invoke argument is never read, and every run returns
 * ho.b0_2.a.
 */
package app.markdown;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.TextUnit;

/**
 * Replays a markdown list render with the captured styling. kind picks the renderer: 0 means
 * renderOrderedList and any other value means renderBulletList.
 */
public final class ContentInvokerD implements kotlin.jvm.functions.Function2 {

    /**
     * Only zero versus nonzero matters: kind 0 selects the ordered branch, while 1, 2 or -1 all
     * fall to default.
     */
    public final int kind;
    /**
     * Stored as the common ListBlock type. Its runtime class must match kind, because invoke casts
     * it down to OrderedList or BulletList.
     */
    public final org.commonmark.node.ListBlock list;
    /**
     * Raw colour bits, turned into a new Color on each invoke.
     */
    public final long color;
    public final androidx.compose.ui.text.TextStyle style;
    /**
     * Raw unit bits, turned into a new TextUnit on each invoke.
     */
    public final long fontSize;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    public final androidx.compose.ui.text.font.FontFamily fontFamily;
    public final androidx.compose.ui.text.style.TextAlign textAlign;
    public final boolean underline;
    public final boolean lineThrough;
    public final int changed;

    /**
     * kind is the final parameter even though it is the first field, so callers supply the list
     * first and the selector last.
     */
    public ContentInvokerD(
            org.commonmark.node.ListBlock list,
            long color,
            androidx.compose.ui.text.TextStyle style,
            long fontSize,
            androidx.compose.ui.text.font.FontWeight fontWeight,
            androidx.compose.ui.text.font.FontFamily fontFamily,
            androidx.compose.ui.text.style.TextAlign textAlign,
            boolean underline,
            boolean lineThrough,
            int changed,
            int kind) {
        this.kind = kind;
        this.list = list;
        this.color = color;
        this.style = style;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.textAlign = textAlign;
        this.underline = underline;
        this.lineThrough = lineThrough;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0:
                {
                    // list must be a org.commonmark.node.OrderedList when kind is 0. Any other type fails this cast with
                    // ClassCastException.
                    org.commonmark.node.OrderedList ordered = (org.commonmark.node.OrderedList) this.list;
                    // The composer cast comes after the list cast, so a wrong list type fails
                    // first.
                    d1.i0_2 c = (d1.i0_2) composer;
                    // For example, changed 2 becomes 3 before d1.h_2.F.
                    int other = d1.h_2.F(1 | this.changed);
                   // Styling arguments go through in the same order as in the bullet branch; only
                   // the list argument differs.
                   MarkdownRenderKt.renderOrderedList(
                        ordered,
                        new Color(this.color),
                        this.style,
                        new TextUnit(this.fontSize),
                        this.fontWeight,
                        this.fontFamily,
                        this.textAlign,
                        this.underline,
                        this.lineThrough);
                    break;
                }
            default:
                {
                    // list must be a org.commonmark.node.BulletList for every kind other than 0, or this cast fails.
                    org.commonmark.node.BulletList bullets = (org.commonmark.node.BulletList) this.list;
                    d1.i0_2 c = (d1.i0_2) composer;
                    int other = d1.h_2.F(1 | this.changed);
                   MarkdownRenderKt.renderBulletList(
                        bullets,
                        new Color(this.color),
                        this.style,
                        new TextUnit(this.fontSize),
                        this.fontWeight,
                        this.fontFamily,
                        this.textAlign,
                        this.underline,
                        this.lineThrough);
                    break;
                }
        }
        // Both branches end here and return the same ho.b0_2.a.
        return ho.b0_2.a;
    }
}
