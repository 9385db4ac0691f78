// Stands in for Compose UI's Placeable (renamed): a measured child with its size and its offset from the measured
// to the real position (packed x high, y low); it keeps where it was last placed.
package r2;

public class h1_2 {
    public int width;
    public int height;
    public long offset;
    public int placedX;
    public int placedY;
    public float zIndex;

    // The measured width and height as compiled Kotlin callers read them (a, b).
    public int getA() {
        return width;
    }

    public int getB() {
        return height;
    }

    public void placeAt(long position, float zIndex, Object layerBlock) {
        this.placedX = (int) (position >> 32);
        this.placedY = (int) position;
        this.zIndex = zIndex;
    }
}
