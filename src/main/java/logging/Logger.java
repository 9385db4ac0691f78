package logging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The plugins' log: messages go to the platform log under the caller's tag.
 */
public class Logger {

    public static void error(@NonNull String tag, @NonNull String message, @Nullable Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
