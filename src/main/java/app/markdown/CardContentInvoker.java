package app.markdown;

public final class CardContentInvoker implements vo.e_2 {
    public final int kind;
    public final zq.r_2 content;
    public final long color;
    public final e3.n0_2 textStyle;
    public final long fontSize;
    public final i3.h0_2 fontWeight;
    public final i3.u_2 fontStyle;
    public final q3.k_2 fontFamily;
    public final boolean centered;
    public final boolean wrapped;
    public final boolean enabled;
    public final int changedFlags;

    /**
     * kind is the last constructor argument even though it is stored first. Callers pass it after
     * changedFlags.
     */
    public CardContentInvoker(zq.r_2 content, long color, e3.n0_2 textStyle, long fontSize, i3.h0_2 fontWeight, i3.u_2 fontStyle, q3.k_2 fontFamily, boolean centered, boolean wrapped, boolean enabled, int changedFlags, int kind) {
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
        // kind selects the renderer: 0 calls renderRoot, 1 calls renderNodes, and any other value
        // calls renderSection.
        switch (this.kind) {
            case 0:
                // For kind 0, content must be a zq.e_2; any other type throws ClassCastException
                // here.
                zq.e_2 root = (zq.e_2) this.content;
                d1.i0_2 composer = (d1.i0_2) obj;
                ((Integer) obj2).intValue();
                int changed = d1.h_2.F(this.changedFlags | 1);
                MarkdownRenderKt.renderRoot(root, this.color, this.textStyle, this.fontSize, this.fontWeight, this.fontStyle, this.fontFamily, this.centered, this.wrapped, this.enabled, composer, changed);
                break;
            case 1:
                d1.i0_2 composer2 = (d1.i0_2) obj;
                ((Integer) obj2).intValue();
                int changed2 = d1.h_2.F(this.changedFlags | 1);
                MarkdownRenderKt.renderNodes(this.content, this.color, this.textStyle, this.fontSize, this.fontWeight, this.fontStyle, this.fontFamily, this.centered, this.wrapped, this.enabled, composer2, changed2);
                break;
            default:
                // Any kind other than 0 or 1 requires content to be a zq.t_2.
                zq.t_2 section = (zq.t_2) this.content;
                d1.i0_2 composer3 = (d1.i0_2) obj;
                ((Integer) obj2).intValue();
                int changed3 = d1.h_2.F(this.changedFlags | 1);
                MarkdownRenderKt.renderSection(section, this.color, this.textStyle, this.fontSize, this.fontWeight, this.fontStyle, this.fontFamily, this.centered, this.wrapped, this.enabled, composer3, changed3);
                break;
        }
        return ho.b0_2.a;
    }
}
