// Stands in for Compose UI's Outline (renamed) and the static helpers filed with it: b is the rectangle shape; o and
// n draw an outline filled with a colour or a brush (nothing is drawn here: there is no canvas to draw on); f makes an
// image bitmap and a a canvas over one.
package a2;

public class f0_2 {
    public final long size;

    public f0_2(long size) {
        this.size = size;
    }

    public static final u0_2 b = (size, layoutDirection, density) -> new f0_2(size);

    // Color(argb): an ARGB colour packed as Compose packs it (in the upper 32 bits).
    public static long d(long argb) {
        return argb << 32;
    }

    /** ImageBitmap(width, height, config): a platform bitmap of that size. */
    public static g_2 f(int width, int height, int config) {
        // The config is ignored and the bitmap is always ARGB_8888; Compose makes the platform
        // config that matches it.
        return new g_2(android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888));
    }

    /** Canvas(imageBitmap): a canvas over the bitmap. */
    public static v_2 a(g_2 image) {
        v_2 canvas = new v_2();
        canvas.nativeCanvas = new android.graphics.Canvas(image.bitmap);
        return canvas;
    }

    public static void o(Object drawScope, Object outline, Object color) {}

    /** Paint(): a new paint. */
    public static Paint h() {
        return new Paint();
    }

    public static void n(Object drawScope, Object outline, Object brush, float alpha, int defaults) {}

    /** graphicsLayer with a layer block: nothing is drawn here, so it hands on the modifier. */
    public static Object s(Object modifier, kotlin.jvm.functions.Function1 block) {
        return modifier;
    }
}
