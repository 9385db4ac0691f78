// Stands in for Compose UI's Placeable.PlacementScope (renamed): places a measured child at a position.
package r2;

public interface g1_2 {
    void place(h1_2 placeable, int x, int y);
}
