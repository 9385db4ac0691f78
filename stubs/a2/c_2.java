// Stands in for Compose UI's canvas helpers (renamed): a is the platform canvas under a Compose canvas.
package a2;

public final class c_2 {
    private c_2() {}

    public static android.graphics.Canvas a(v_2 canvas) {
        return canvas.nativeCanvas;
    }
}
