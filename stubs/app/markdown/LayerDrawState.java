// Stands in for the paywall UI library's highlight layer state (not served as a jar): the paint, the animated
// alphas of the content, background and highlight, the background's shape and colour, the highlight, and the outline
// last drawn with the size and direction it was made for.
package app.markdown;

public class LayerDrawState {
    public a2.i_2 layerPaint = new a2.i_2();
    public w.c_2 backgroundAlpha;
    public w.c_2 contentAlpha;
    public w.c_2 highlightAlpha;
    public a2.u0_2 shape = a2.f0_2.b;
    public long backgroundColor;
    public HighlightColor highlight;
    public a2.f0_2 lastOutline;
    public androidx.compose.ui.unit.LayoutDirection lastLayoutDirection;
    public androidx.compose.ui.geometry.Size lastSize;
}
