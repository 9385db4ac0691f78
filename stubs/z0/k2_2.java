// Stands in for Material 3's composition local of the minimum interactive component size (renamed).
package z0;

public final class k2_2 {
    private k2_2() {}

    public static final androidx.compose.runtime.ProvidableCompositionLocal<j2_2> a =
            androidx.compose.runtime.RuntimeKt.staticCompositionLocalOf(j2_2::new);
}
