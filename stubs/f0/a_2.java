// Stands in for Compose's precondition helper (renamed): a throws an IllegalArgumentException with the message.
package f0;

public final class a_2 {
    private a_2() {}

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
