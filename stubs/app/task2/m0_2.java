// Stand-in for the Play review library's ReviewManager implementation (renamed): not served here.
package app.task2;

import android.os.Handler;
import android.os.Looper;
import rf.b_2;
import rf.f_2;

public class m0_2 implements b_2 {

    /** The review service client. */
    public final Object b;
    /** The handler that the review dialog's result arrives on. */
    public final Object c;

    public m0_2(f_2 service) {
        this.b = service;
        this.c = new Handler(Looper.getMainLooper());
    }
}
