// Stands in for Media3's log helper (renamed; o is a warning).
package p6;

public final class b_2 {
    private b_2() {}

    public static void o(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
