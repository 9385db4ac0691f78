// Stand-in for the Play review library's ReviewInfo as the review service sends it (renamed): not served here.
package rf;

import android.app.PendingIntent;

public class c_2 extends a_2 {

    /** The review dialog's confirmation intent. */
    public final PendingIntent a;
    /** True when no dialog needs to be shown. */
    public final boolean b;

    public c_2(PendingIntent a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
