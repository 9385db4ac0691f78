// Stands in for Compose UI's inline-class helper (renamed): a throws an IllegalArgumentException with the message.
package r3;

public final class i_2 {
    private i_2() {}

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
