// Stands in for the paywall UI library's template colours (renamed, not served as a jar): f is the text colour.
package bn;

public class o_2 {
    public long f;
}
