// Stands in for Compose UI's modifier materialization (renamed; also app.modifier(s).ModifierMaterializer): c resolves a modifier's composed elements with the
// composer; the stand-in elements need no resolving, so the modifier is its own materialized form. a (field and
// b) are the two top alignments a handle takes; a (method) adds an element that draws (nothing is drawn here).
package t1;

public final class a_2 {
    private a_2() {}

    /** The top-right and top-left alignments (renamed Alignment.TopEnd and TopStart). */
    public static final d_2 a = new d_2(1f);
    public static final d_2 b = new d_2(-1f);

    /** A modifier with an element added (then). */
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, Object element) {
        // The element is dropped and the modifier comes back unchanged, while Compose's then
        // chains the element after it.
        return modifier;
    }

    public static androidx.compose.ui.Modifier c(d1.i0_2 composer, androidx.compose.ui.Modifier modifier) {
        return modifier;
    }

    public static androidx.compose.ui.Modifier materialize(d1.i0_2 composer, androidx.compose.ui.Modifier modifier) {
        return modifier;
    }
}
