// Stands in for Compose UI's Measurable (renamed): its intrinsic sizes (F max-height, b max-width, z min-height,
// I min-width), l its parent data, and K, its measurement under the given constraints.
package r2;

public interface t0_2 {
    int F(int width);

    int b(int height);

    int z(int width);

    int I(int height);

    Object l();

    h1_2 K(long constraints);
}
