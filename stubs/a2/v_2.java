// Stands in for Compose UI's Canvas (renamed): c saves a layer drawn with a paint, j restores it.
package a2;

public class v_2 {
    public int saved;

    public void c(Object bounds, i_2 paint) {
        saved++;
    }

    /** save */
    public void p() {
        saved++;
    }

    public void j() {
        saved--;
    }

    /** The platform canvas under it (none here: there is nothing to draw on). */
    public android.graphics.Canvas nativeCanvas;
}
