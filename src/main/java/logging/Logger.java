/*
 * Static wrappers over android.util.Log: error keeps the caller's tag and throwable, while log
 * always writes at debug level under the fixed tag Capacitor.
 */
package logging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The plugins' log: messages go to the platform log under the caller's tag, or the bridge's own.
 */
public class Logger {

    public static void error(@Nullable String tag, @Nullable String message, @Nullable Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void log(@NonNull String message) {
        Log.d("Capacitor", message);
    }
}
