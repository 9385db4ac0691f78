// Stand-in for Media3's ParsableByteArray (renamed; only an AAR): bytes with a read position and a limit.
package app.task2;

public class ParsableByteArray {
    public final byte[] data;
    public int position;
    public final int limit;

    public ParsableByteArray(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public int bytesLeft() {
        return limit - position;
    }
}
