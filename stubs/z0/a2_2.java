// Stands in for Material 3's ripple (renamed): an indication of the given radius (nothing is drawn here).
package z0;

public final class a2_2 {
    private a2_2() {}

    public static Object a(float radius, int defaults) {
        return new Object();
    }
}
