// Stands in for a Compose UI image layout value (renamed) that the image composables take: opaque.
package r2;

public interface j_2 {
    /** computeScaleFactor of two packed sizes, packed: the content as it is (1, 1) unless a scale says otherwise. */
    default long a(long srcSize, long dstSize) {
        return (((long) Float.floatToRawIntBits(1f)) << 32) | (Float.floatToRawIntBits(1f) & 0xFFFFFFFFL);
    }
}
