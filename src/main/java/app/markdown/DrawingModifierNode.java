/*
 * Draws in d0 from a shared LayerDrawState: a contentAlpha pass and a backgroundAlpha pass, each
 * skipped when its alpha is at or below 0.01. The background pass either draws directly for the
 * a2.f0_2.b shape or through an outline cached in the state, and d0 ends by recording size and
 * layout direction for the next draw.
 */
package app.markdown;

public final class DrawingModifierNode extends t1.q_2 implements t2.m_2 {
    public LayerDrawState state;

    @Override
    public final void d0(t2.h0_2 drawScope) {
        c2.b_2 canvasScope = drawScope.a;
        LayerDrawState current = this.state;
        a2.i_2 paint = current.layerPaint;
        float backgroundAlpha = ((Number) current.backgroundAlpha.d()).floatValue();
        float contentAlpha = ((Number) current.contentAlpha.d()).floatValue();
        // Strict comparison: an alpha of exactly 0.01 skips the pass, 0.02 draws it; both alphas
        // are read anew on every draw.
        if (contentAlpha > 0.01f) {
            paint.c(contentAlpha);
            a2.v_2 canvas = canvasScope.b.m();
            canvas.c(wl.z0_2.a(0L, canvasScope.h()), paint);
            drawScope.a();
            canvas.j();
        }
        if (backgroundAlpha > 0.01f) {
            paint.c(backgroundAlpha);
            a2.v_2 canvas2 = canvasScope.b.m();
            canvas2.c(wl.z0_2.a(0L, canvasScope.h()), paint);
            a2.u0_2 shape = current.shape;
            long backgroundColor = current.backgroundColor;
            HighlightColor highlight = current.highlight;
            float highlightAlpha = ((Number) current.highlightAlpha.d()).floatValue();
            a2.f0_2 outline = current.lastOutline;
            androidx.compose.ui.unit.LayoutDirection lastDirection = current.lastLayoutDirection;
            androidx.compose.ui.geometry.Size lastSize = current.lastSize;
            // For the a2.f0_2.b shape no outline is built and lastOutline is cleared, so a later
            // switch to another shape always computes a fresh one.
            if (shape == a2.f0_2.b) {
                c2.d_2.q(drawScope, backgroundColor, 0L, 126);
                drawScope.h();
                c2.d_2.u0(drawScope, highlight.color, 0L, 0L, highlightAlpha, null, 118);
                outline = null;
            } else {
                long size = canvasScope.h();
                // Reuse the cached outline only while size and layout direction are unchanged
                a2.f0_2 cachedOutline = (lastSize == null || size != lastSize.a || drawScope.getLayoutDirection() != lastDirection) ? null : outline;
                // On the first draw lastSize is null, so the outline is built here; lastSize is
                // written only at the end of d0, so the comparison is against the previous draw.
                if (cachedOutline == null) {
                    cachedOutline = shape.a(canvasScope.h(), drawScope.getLayoutDirection(), drawScope);
                }
                outline = cachedOutline;
                a2.f0_2.o(drawScope, outline, backgroundColor);
                drawScope.h();
                a2.f0_2.n(drawScope, outline, highlight.color, highlightAlpha, 56);
            }
            // Written only when the background pass runs; a skipped pass leaves the previous
            // outline in place.
            current.lastOutline = outline;
            canvas2.j();
        }
        // Runs whether or not either pass drew, so the cache key follows every draw.
        long size2 = canvasScope.h();
        current.lastSize = new androidx.compose.ui.geometry.Size(size2);
        current.lastLayoutDirection = drawScope.getLayoutDirection();
    }
}
