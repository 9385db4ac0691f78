// Stands in for a renamed merged class of the paywall UI library's static helpers: a is the rectangle of an offset
// and a size; b hands a node's transform on, which nothing here observes (it ends at once).
package wl;

public final class z0_2 {
    private z0_2() {}

    public static androidx.compose.ui.geometry.Rect a(long offset, long size) {
        androidx.compose.ui.geometry.Offset origin = new androidx.compose.ui.geometry.Offset(offset);
        androidx.compose.ui.geometry.Offset extent = new androidx.compose.ui.geometry.Offset(size);
        return new androidx.compose.ui.geometry.Rect(origin.getX(), origin.getY(), origin.getX() + extent.getX(), origin.getY() + extent.getY());
    }

    public static Object b(Object node, Object transform, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
