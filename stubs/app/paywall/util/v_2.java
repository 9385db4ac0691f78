// Stands in for the paywall UI library's cache of the filled check-circle icon (renamed): b is built once.
package app.paywall.util;

public final class v_2 {
    public static g2.f_2 b;
}
