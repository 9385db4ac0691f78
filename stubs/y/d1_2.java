// Stands in for Compose foundation's magnifier support check (renamed): a platform magnifier needs API level 28.
package y;

public final class d1_2 {
    private d1_2() {}

    public static boolean a() {
        return android.os.Build.VERSION.SDK_INT >= 28;
    }
}
