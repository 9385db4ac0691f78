// Stands in for a Material 3 modifier holder (renamed): a is the modifier a control starts from (the empty one).
package z0;

public final class f1_2 {
    private f1_2() {}

    public static final androidx.compose.ui.Modifier a = androidx.compose.ui.Modifier.Companion;
}
