// Stands in for Material 3's TextButton in its compiled form (renamed): there is no screen to press it on, so it
// runs its content in place (with no row scope) and keeps no click.
package z0;

public final class z1_2 {
    private z1_2() {}

    public static void i(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape,
                         Object colors, Object elevation, n1.d_2 content, d1.i0_2 composer, int changed, int defaults) {
        content.invoke(null, composer, changed);
    }
}
