// Stand-in for Compose UI's observer of the animator duration scale setting (renamed; Compose is not to be had
// here): a plain ContentObserver whose changes its owner reads.
package u2;

import android.database.ContentObserver;
import android.os.Handler;

public class y2_2 extends ContentObserver {
    public y2_2(Handler handler) {
        super(handler);
    }
}
