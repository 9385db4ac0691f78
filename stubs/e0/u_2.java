// Stands in for Compose foundation's BoxScopeInstance (renamed): a is the instance; align adds no element here.
package e0;

public final class u_2 implements t_2 {
    public static final u_2 a = new u_2();

    @Override
    public androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment) {
        return modifier;
    }
}
