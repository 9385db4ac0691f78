// Stands in for the paywall UI library's switch thumb modifier element (not served as a jar): the thumb's
// interaction source and whether it is checked.
package app.markdown;

public final class ThumbElement implements androidx.compose.ui.Modifier {
    public final c0.j_2 interactionSource;
    public final boolean checked;

    public ThumbElement(c0.j_2 interactionSource, boolean checked) {
        this.interactionSource = interactionSource;
        this.checked = checked;
    }

    @Override
    public java.util.List<Object> getElements() {
        return java.util.List.of(this);
    }
}
