// Stand-in for Play Core's logger (renamed): not served here. Writes to the platform log under the tag "PlayCore".
package sf;

import android.util.Log;
import java.util.Locale;

public class e_2 {

    /** What each message starts with. */
    public final String a;

    public e_2(String a) {
        this.a = a;
    }

    public void d(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
            Log.d("PlayCore", g(a, format, args));
        }
    }

    public static String g(String prefix, String format, Object[] args) {
        String message = args.length == 0 ? format : String.format(Locale.US, format, args);
        return prefix + " : " + message;
    }
}
