// Stands in for Compose foundation's platform magnifier factories (renamed): b for API level 28, c for later ones.
package y;

public final class o1_2 {
    public static final o1_2 b = new o1_2();
    public static final o1_2 c = new o1_2();
}
