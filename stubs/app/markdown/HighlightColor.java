// Stands in for the paywall UI library's highlight colour (not served as a jar): the colour or brush it draws.
package app.markdown;

public class HighlightColor {
    public final Object color;

    public HighlightColor(Object color) {
        this.color = color;
    }
}
