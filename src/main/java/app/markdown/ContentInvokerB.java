package app.markdown;

/**
 * Replays renderTextComposable with the captured arguments. Each value is passed by position,
 * whatever its field name says.
 */
public final class ContentInvokerB implements vo.e_2 {
    public final String title;
    public final t1.r_2 modifier;
    public final long textColor;
    public final e3.n0_2 style;
    public final long fontSize;
    public final i3.h0_2 fontWeight;
    public final i3.u_2 fontFamily;
    public final t1.e_2 textAlign;
    public final q3.k_2 fontStyle;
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
            t1.r_2 modifier,
            long textColor,
            e3.n0_2 style,
            long fontSize,
            i3.h0_2 fontWeight,
            i3.u_2 fontFamily,
            t1.e_2 textAlign,
            q3.k_2 fontStyle,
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
            this.textColor,
            this.style,
            this.fontSize,
            this.fontWeight,
            this.fontFamily,
            this.textAlign,
            this.fontStyle,
            this.letterSpacing,
            this.textDecoration,
            this.lineHeight,
                c,
                changed,
                auxChanged,
                this.onTextLayout);
        return ho.b0_2.a;
    }
}
