// Stands in for Compose UI's modifier materialization (renamed; also app.modifier(s).ModifierMaterializer): c resolves a modifier's composed elements with the
// composer; the stand-in elements need no resolving, so the modifier is its own materialized form.
package t1;

public final class a_2 {
    private a_2() {}

    public static androidx.compose.ui.Modifier c(d1.i0_2 composer, androidx.compose.ui.Modifier modifier) {
        return modifier;
    }

    public static androidx.compose.ui.Modifier materialize(d1.i0_2 composer, androidx.compose.ui.Modifier modifier) {
        return modifier;
    }
}
