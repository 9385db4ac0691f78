// Stands in for a Compose runtime helper (renamed): t sets the node's composite key hash and applies it.
package v;

public final class w0_2 {
    private w0_2() {}

    public static void t(int keyHash, d1.i0_2 composer, kotlin.jvm.functions.Function2 setKeyHash, d1.i0_2 same,
                         Object apply) {
        d1.h_2.D(composer, keyHash, setKeyHash);
    }
}
