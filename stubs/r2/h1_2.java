// Stands in for Compose UI's Placeable (renamed): a measured child of width a and height b.
package r2;

public abstract class h1_2 {
    public int a;
    public int b;
}
