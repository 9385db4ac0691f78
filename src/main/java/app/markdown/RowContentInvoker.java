package app.markdown;

public final class RowContentInvoker implements vo.e_2 {
    public final int kind;
    public final zq.i_2 heading;
    public final long color;
    public final e3.n0_2 textStyle;
    public final long fontSize;
    public final i3.h0_2 fontWeight;
    public final i3.u_2 fontStyle;
    public final q3.k_2 fontFamily;
    public final boolean centered;
    public final boolean wrapped;
    public final boolean italic;
    public final t1.r_2 scope;
    public final int changedFlags;

    public RowContentInvoker(zq.i_2 heading, long color, e3.n0_2 textStyle, long fontSize, i3.h0_2 fontWeight, i3.u_2 fontStyle, q3.k_2 fontFamily, boolean centered, boolean wrapped, boolean italic, t1.r_2 scope, int changedFlags, int kind) {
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

    /**
     * Every kind value renders the same heading with the same stored arguments; kind only selects
     * which branch runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        d1.i0_2 composer = (d1.i0_2) obj;
        switch (kind) {
            case 0:
                ((Integer) obj2).getClass();
                // Bit 0 is forced on, so stored flags of 4 are passed as 5.
                int changed = d1.h_2.F(this.changedFlags | 1);
                MarkdownRenderKt.renderHeading(this.heading, this.color, this.textStyle, this.fontSize, this.fontWeight, this.fontStyle, this.fontFamily, this.centered, this.wrapped, this.italic, this.scope, composer, changed);
                return ho.b0_2.a;
            default:
                ((Integer) obj2).getClass();
                int changed2 = d1.h_2.F(this.changedFlags | 1);
                MarkdownRenderKt.renderHeading(this.heading, this.color, this.textStyle, this.fontSize, this.fontWeight, this.fontStyle, this.fontFamily, this.centered, this.wrapped, this.italic, this.scope, composer, changed2);
                return ho.b0_2.a;
        }
    }
}
