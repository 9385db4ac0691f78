package app.markdown;

public final class BoxContentInvoker implements vo.e_2 {
    public final zq.b_2 box;
    public final long padding;
    public final boolean clip;
    public final i3.h0_2 alignment;
    public final t1.r_2 scope;
    public final int changedFlags;

    /**
     * Captures the arguments of renderBlock so that invoke can replay the call with a later
     * composer.
     */
    public BoxContentInvoker(zq.b_2 box, long padding, boolean clip, i3.h0_2 alignment, t1.r_2 scope, int changedFlags) {
        this.box = box;
        this.padding = padding;
        this.clip = clip;
        this.alignment = alignment;
        this.scope = scope;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d1.i0_2 composer = (d1.i0_2) obj;
        ((Integer) obj2).getClass();
        // Only the stored flags, with bit 0 set, reach renderBlock. The second argument is only
        // type-checked.
        int changed = d1.h_2.F(this.changedFlags | 1);
        MarkdownRenderKt.renderBlock(this.box, this.padding, this.clip, this.alignment, this.scope, composer, changed);
        return ho.b0_2.a;
    }
}
