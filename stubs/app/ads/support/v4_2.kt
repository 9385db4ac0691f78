// Stand-in for Media3's network type observer's broadcast receiver (renamed; only an AAR): kind 4 hands each
// connectivity change to the observer's executor (DispatchTask kind 28).
package app.ads.support

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.tasks.DispatchTask

class v4_2(@JvmField val b: Any?, @JvmField val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (kind == 4) (b as p6.s_2).a.execute(DispatchTask(28, this, context))
    }
}
