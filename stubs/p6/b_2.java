// Stands in for Media3's log helper (renamed; o is a warning).
package p6;

public final class b_2 {
    private b_2() {}

    public static void f(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }

    public static void o(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
