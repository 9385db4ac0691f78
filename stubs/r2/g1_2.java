// Stands in for Compose UI's Placeable.PlacementScope (renamed): places children in a parent of a given width and
// layout direction. placeRelative mirrors x in a right-to-left parent; j is placeRelative with its defaults.
package r2;

import androidx.compose.ui.unit.LayoutDirection;

public class g1_2 {
    private final LayoutDirection direction;
    private final int parentWidth;

    public g1_2(LayoutDirection direction, int parentWidth) {
        this.direction = direction;
        this.parentWidth = parentWidth;
    }

    public LayoutDirection layoutDirection() {
        return direction;
    }

    public int parentWidth() {
        return parentWidth;
    }

    // Nothing to prepare: there is no layout pass that tracks placements here.
    public static void prepare(g1_2 scope, h1_2 placeable) {}

    /** Whether a lookahead (motion frame) placement runs. */
    public boolean a;

    /** The flag under the name a lazy layout's placement reads. */
    public boolean getInPlacement() {
        return a;
    }

    public void setInPlacement(boolean value) {
        a = value;
    }

    /** place, under the name the badge placement uses. */
    public static void placeItem(g1_2 scope, h1_2 placeable, int x, int y) {
        place(scope, placeable, x, y);
    }

    /** roundToPx (density 1 here), and place with a z index in compiled form. */
    public int L(float dp) {
        return Math.round(dp);
    }

    public void f(h1_2 placeable, int x, int y, float zIndex) {
        placeWithZIndex(placeable, x, y, zIndex);
    }

    public static void place(g1_2 scope, h1_2 placeable, int x, int y) {
        scope.placeWithZIndex(placeable, x, y, 0f);
    }

    public static void placeRelative(g1_2 scope, h1_2 placeable, int x, int y) {
        if (scope.direction != LayoutDirection.Ltr && scope.parentWidth != 0) {
            x = scope.parentWidth - placeable.width - x;
        }
        place(scope, placeable, x, y);
    }

    public static void j(g1_2 scope, h1_2 placeable, int x, int y) {
        placeRelative(scope, placeable, x, y);
    }

    public void placeWithZIndex(h1_2 placeable, int x, int y, float zIndex) {
        prepare(this, placeable);
        placeable.placeAt(app.geometry.Offsets.INSTANCE.plus(((long) x << 32) | (y & 0xffffffffL), placeable.offset), zIndex, null);
    }

    /** place at a packed offset (x high, y low), and place with a z index, under the names the code gives them. */
    public void placeWith(h1_2 placeable, long position) {
        placeWithZIndex(placeable, (int) (position >> 32), (int) position, 0f);
    }

    public void placeAt(h1_2 placeable, int x, int y, float zIndex) {
        placeWithZIndex(placeable, x, y, zIndex);
    }
}
