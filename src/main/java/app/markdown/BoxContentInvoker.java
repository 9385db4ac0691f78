package app.markdown;

import androidx.compose.ui.graphics.Color;

public final class BoxContentInvoker implements kotlin.jvm.functions.Function2 {
    public final org.commonmark.node.BlockQuote box;
    public final long padding;
    public final boolean clip;
    public final androidx.compose.ui.text.font.FontWeight alignment;
    public final androidx.compose.ui.Modifier scope;
    public final int changedFlags;

    /**
     * Captures the arguments of renderBlock so that invoke can replay the call with a later
     * composer.
     */
    public BoxContentInvoker(org.commonmark.node.BlockQuote box, long padding, boolean clip, androidx.compose.ui.text.font.FontWeight alignment, androidx.compose.ui.Modifier scope, int changedFlags) {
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
        MarkdownRenderKt.renderBlock(this.box, new Color(this.padding), this.clip, this.alignment, this.scope);
        return ho.b0_2.a;
    }
}
