/*
 * Reads the device SDK level once, when the class loads. The flag is true on API 35 and later.
 */
package paywall.ui;

import android.os.Build;

public abstract class ApiCompat {

    public static final boolean supportsApi35 = Build.VERSION.SDK_INT >= 35;
}
