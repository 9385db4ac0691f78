package app.markdown;

/**
 * Replays a markdown block render with the captured styling. kind picks the renderer: 0 means
 * renderListItem and any other value means renderParagraph.
 */
public final class ContentInvokerD implements vo.e_2 {

    public final int kind;
    public final zq.p_2 block;
    public final long color;
    public final e3.n0_2 style;
    public final long fontSize;
    public final i3.h0_2 fontWeight;
    public final i3.u_2 fontFamily;
    public final q3.k_2 fontStyle;
    public final boolean textStyle;
    public final boolean textStyleAlias;
    public final int changed;

    /**
     * kind is the last constructor argument although it is declared first.
     */
    public ContentInvokerD(
            zq.p_2 block,
            long color,
            e3.n0_2 style,
            long fontSize,
            i3.h0_2 fontWeight,
            i3.u_2 fontFamily,
            q3.k_2 fontStyle,
            boolean textStyle,
            boolean textStyleAlias,
            int changed,
            int kind) {
        this.kind = kind;
        this.block = block;
        this.color = color;
        this.style = style;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.fontStyle = fontStyle;
        this.textStyle = textStyle;
        this.textStyleAlias = textStyleAlias;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0:
                {
                    // block must be a zq.s_2 when kind is 0. Any other type fails this cast with
                    // ClassCastException.
                    zq.s_2 textBlock = (zq.s_2) this.block;
                    d1.i0_2 c = (d1.i0_2) composer;
                    // Bit 0 is set on the stored flags. Both branches pass the same styling
                    // arguments in the same order.
                    int other = d1.h_2.F(1 | this.changed);
                   MarkdownRenderKt.renderListItem(
                        textBlock,
                        this.color,
                        this.style,
                        this.fontSize,
                        this.fontWeight,
                        this.fontFamily,
                        this.fontStyle,
                        this.textStyle,
                        this.textStyleAlias,
                            c,
                            other);
                    break;
                }
            default:
                {
                    // block must be a zq.c_2 for every kind other than 0, or this cast fails.
                    zq.c_2 para = (zq.c_2) this.block;
                    d1.i0_2 c = (d1.i0_2) composer;
                    int other = d1.h_2.F(1 | this.changed);
                   MarkdownRenderKt.renderParagraph(
                        para,
                        this.color,
                        this.style,
                        this.fontSize,
                        this.fontWeight,
                        this.fontFamily,
                        this.fontStyle,
                        this.textStyle,
                        this.textStyleAlias,
                            c,
                            other);
                    break;
                }
        }
        return ho.b0_2.a;
    }
}
