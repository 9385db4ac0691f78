/*
 * Static bounds checks run before indexing: b for element indices, c for cursor or insertion
 * positions that may equal size, and d for subranges. The private constructor prevents instances.
 */
package app.persistent.collections;

/**
 * Index checks shared by the read-only lists.
 */
public final class d_2 {

    private d_2() {
    }

    /**
     * An element index must lie in 0 until size.
     */
    public static void b(int index, int size) {
        // With size 0, every index fails.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * A cursor position may also equal size.
     */
    public static void c(int index, int size) {
        // With size 3, 3 passes as the end position but 4 fails.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * A range from fromIndex to toIndex must lie within 0..size and not run backwards.
     */
    public static void d(int fromIndex, int toIndex, int size) {
        // toIndex may equal size and fromIndex may equal toIndex, which gives an empty range.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        // fromIndex is not compared with size, so 4, 1 with size 3 passes the bounds test and
        // fails here with IllegalArgumentException.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
