// Stand-in for Play Core's connection to a bound Play Store service (renamed): not served here. Nothing on this
// machine provides one (see rf.f_2).
package sf;

import android.os.Handler;

public interface i_2 {
    /** The handler that the service's requests run on. */
    Handler a();
}
