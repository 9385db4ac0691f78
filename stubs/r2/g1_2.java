// Stands in for Compose UI's Placeable.PlacementScope (renamed): j places a placeable at a position in the parent.
package r2;

public class g1_2 {
    public static void j(g1_2 scope, h1_2 placeable, int x, int y) {
        placeable.placedX = x;
        placeable.placedY = y;
    }
}
