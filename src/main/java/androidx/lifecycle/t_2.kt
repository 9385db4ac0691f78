/*
 * Each time an activity is created, reads r0_2.b and passes the activity to p0_2.b.
 */
package androidx.lifecycle

import android.app.Activity
import android.os.Bundle

internal class t_2 : h_2() {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val id = r0_2.b
        p0_2.b(activity)
    }
}
