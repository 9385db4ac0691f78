// Stands in for Compose UI's Shape (renamed): a gives the outline of a size in a layout direction.
package a2;

public interface u0_2 {
    f0_2 a(long size, Object layoutDirection, Object density);
}
