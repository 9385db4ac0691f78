// Stand-in for Media3's ParsableByteArray (renamed; only an AAR; the code also names it p6.u_2): bytes with a read
// position and a limit, read as big-endian unsigned values; under the renamed members, the data (a), position (b),
// reset over a limit (K), set position (M), bytes left (a()), read int (m) and skip (N).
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

    public ParsableByteArray() {
        this(0);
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
        // Media3 rejects a position below zero or past the limit; here any position is taken
        // unchecked, through M and N too.
        this.position = position;
    }

    public int readUnsignedShort() {
        return (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    /** Four bytes as an int; a value over Integer.MAX_VALUE is refused. */
    public int readUnsignedInt() {
        // Media3's readUnsignedInt returns a long and never throws; this throwing int form matches
        // its readUnsignedIntToInt.
        long value = (data[position++] & 0xFFL) << 24 | (data[position++] & 0xFFL) << 16
                | (data[position++] & 0xFFL) << 8 | (data[position++] & 0xFFL);
        if (value > Integer.MAX_VALUE) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return (int) value;
    }

    public byte[] getA() {
        return data;
    }

    public int getB() {
        return position;
    }

    public void K(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    public void M(int position) {
        setPosition(position);
    }

    public int a() {
        return bytesLeft();
    }

    /** Four bytes as a signed int. */
    public int m() {
        int value = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }

    public void N(int count) {
        position += count;
    }
}
