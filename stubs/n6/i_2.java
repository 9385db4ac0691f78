// Stands in for a merged static helper (renamed; V checks an argument: false fails with the message).
package n6;

public final class i_2 {
    private i_2() {}

    public static void V(String message, boolean condition) {
        if (!condition) throw new IllegalArgumentException(message);
    }
}
