// Stands in for Compose foundation's shapes holder (renamed): a_5 is the circle shape, a a rounded rectangle.
package l0;

public final class g_2 {
    private g_2() {}

    public static final f_2 a_5 = new f_2();

    // RoundedCornerShape of one corner radius in dp.
    public static a2.u0_2 a(float radius) {
        // The radius is ignored, so this shape and a_5 get the same outline, unlike Compose, where
        // each shape rounds by its own radius.
        return new f_2();
    }
}
