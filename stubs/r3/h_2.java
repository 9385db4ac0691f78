// Stands in for Compose UI's DpSize (renamed), boxed: a is the packed value, the width's float bits high and the
// height's low; b reads the width and a the height of a packed value.
package r3;

public final class h_2 {
    public final long a;

    public h_2(long a) {
        this.a = a;
    }

    public static float b(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float a(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
