// Stands in for Compose UI's drag-and-drop event helpers (renamed): q is an event's position (none here).
package ve;

public final class e_2 {
    private e_2() {}

    public static long q(Object event) {
        return 0L;
    }
}
