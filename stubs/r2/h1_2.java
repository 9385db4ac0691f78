// Stands in for Compose UI's Placeable (renamed): a measured child; it keeps where it was last placed.
package r2;

public class h1_2 {
    public int placedX;
    public int placedY;
}
