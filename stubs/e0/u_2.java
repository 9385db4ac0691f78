// Stands in for Compose foundation's BoxScopeInstance (renamed): a is the instance; align adds no element here, nor
// does b (matchParentSize).
package e0;

public final class u_2 implements t_2 {
    public static final u_2 a = new u_2();

    @Override
    public androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment) {
        return modifier;
    }

    /** fillMaxSize of the box's modifier (no element is added here). */
    public androidx.compose.ui.Modifier b() {
        return androidx.compose.ui.Modifier.Companion;
    }
}
