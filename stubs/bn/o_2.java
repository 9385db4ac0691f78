// Stands in for the paywall UI library's template colours (renamed, not served as a jar): f is the text colour, b the price's, h the icon's.
package bn;

public class o_2 {
    public long f;
    // b the price colour, h the icon colour.
    public long b;
    public long h;
}
