package app.markdown;

/**
 * Captures every argument of renderContainer so that invoke can replay the call later with the
 * composer it receives.
 */
public final class ScreenContentInvoker implements vo.e_2 {
    public final zq.p_2 node;
    public final long color;
    public final e3.n0_2 textStyle;
    public final long fontSize;
    public final i3.h0_2 fontWeight;
    public final i3.u_2 fontStyle;
    public final q3.k_2 fontFamily;
    public final boolean centered;
    public final boolean wrapped;
    public final t1.r_2 scope;
    public final n1.d_2 content;
    public final int changedFlags;

    public ScreenContentInvoker(zq.p_2 node, long color, e3.n0_2 textStyle, long fontSize, i3.h0_2 fontWeight, i3.u_2 fontStyle, q3.k_2 fontFamily, boolean centered, boolean wrapped, t1.r_2 scope, n1.d_2 content, int changedFlags) {
        this.node = node;
        this.color = color;
        this.textStyle = textStyle;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
        this.centered = centered;
        this.wrapped = wrapped;
        this.scope = scope;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d1.i0_2 composer = (d1.i0_2) obj;
        ((Integer) obj2).getClass();
        // The stored flags are used with bit 0 forced on. For example, 6 becomes 7.
        int changed = d1.h_2.F(this.changedFlags | 1);
        MarkdownRenderKt.renderContainer(this.node, this.color, this.textStyle, this.fontSize, this.fontWeight, this.fontStyle, this.fontFamily, this.centered, this.wrapped, this.scope, this.content, composer, changed);
        return ho.b0_2.a;
    }
}
