// Stands in for Material 3's Button (b) and TextButton (i) in their compiled form (renamed): the button of the
// Material stand-in (androidx.compose.material3.Button) with its content (in a row's scope) as its label; enabled unless said
// otherwise (a default, by the defaults mask, is enabled).
package z0;

public final class z1_2 {
    private z1_2() {}

    public static void i(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape,
                         Object colors, Object elevation, n1.d_2 content, d1.i0_2 composer, int changed, int defaults) {
        show(onClick, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void b(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape,
                         Object colors, Object elevation, Object border, Object contentPadding, n1.d_2 content,
                         d1.i0_2 composer, int changed, int defaults) {
        show(onClick, (defaults & 4) != 0 || enabled, content, composer);
    }

    /**
     * Both i and b end here, so a text button looks like a filled one, and modifier, shape,
     * colors, elevation, border and padding go unused.
     */
    private static void show(kotlin.jvm.functions.Function0 onClick, boolean enabled, n1.d_2 content, d1.i0_2 composer) {
        androidx.compose.material3.Material3Kt.Button(onClick, enabled, () -> {
            content.invoke(e0.RowScopeInstance.INSTANCE, composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
