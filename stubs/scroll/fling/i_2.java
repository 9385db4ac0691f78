// Stands in for a renamed Compose animation class whose constant b a ScrollerState's decay is made from (not served
// as a jar): an opaque value.
package scroll.fling;

public final class i_2 {
    public static final i_2 b = new i_2();
}
