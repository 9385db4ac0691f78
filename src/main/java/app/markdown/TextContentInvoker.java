package app.markdown;

public final class TextContentInvoker implements vo.e_2 {
    public final String text;
    public final t1.r_2 scope;
    public final long color;
    public final e3.n0_2 textStyle;
    public final i3.h0_2 fontWeight;

    /**
     * The changed argument is not stored, so invoke always uses a fixed flag value.
     */
    public TextContentInvoker(String text, t1.r_2 scope, long color, e3.n0_2 textStyle, i3.h0_2 fontWeight, int changed) {
        this.text = text;
        this.scope = scope;
        this.color = color;
        this.textStyle = textStyle;
        this.fontWeight = fontWeight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d1.i0_2 composer = (d1.i0_2) obj;
        ((Integer) obj2).getClass();
        // 24577 equals 24576 | 1, so bit 0 is always on.
        int changed = d1.h_2.F(24577);
        ThemedContent.styledText(this.text, this.scope, this.color, this.textStyle, this.fontWeight, composer, changed);
        return ho.b0_2.a;
    }
}
