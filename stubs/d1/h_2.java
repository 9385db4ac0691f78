// Stands in for the Compose runtime's top-level helpers (renamed): F is updateChangedFlags, w is mutableStateOf.
// The stand-in composer always runs its content, so the changed flags pass through unchanged.
package d1;

public final class h_2 {
    private h_2() {}

    public static int F(int flags) {
        return flags;
    }

    public static <T> m1_2<T> w(T value) {
        return new m1_2<>(value);
    }
}
