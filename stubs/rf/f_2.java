// Stand-in for the Play review library's client of the Play Store's review service (renamed): not served here.
// This machine has no Play Store, so no review service is ever bound: a stays null and the review request takes
// its error path.
package rf;

import android.content.Context;
import sf.e_2;
import sf.i_2;

public class f_2 {

    public static final e_2 c = new e_2("ReviewService");

    /** The connection to the bound review service: none here. */
    public final i_2 a = null;
    /** The package asking for a review. */
    public final String b;

    public f_2(Context context) {
        this.b = context.getPackageName();
    }
}
