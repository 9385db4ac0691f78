// Stand-in for Media3's ParsableByteArray (renamed; only an AAR): bytes with a read position and a limit, read as
// big-endian unsigned values.
package app.task2;

public class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public ParsableByteArray(int limit) {
        this(new byte[limit], limit);
    }

    public int bytesLeft() {
        return limit - position;
    }

    /** Reads from the start again, over [limit] bytes, growing the array when it is too small. */
    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        this.position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int readUnsignedShort() {
        return (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    /** Four bytes as an int; a value over Integer.MAX_VALUE is refused. */
    public int readUnsignedInt() {
        long value = (data[position++] & 0xFFL) << 24 | (data[position++] & 0xFFL) << 16
                | (data[position++] & 0xFFL) << 8 | (data[position++] & 0xFFL);
        if (value > Integer.MAX_VALUE) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return (int) value;
    }
}
