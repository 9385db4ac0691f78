// Stand-in for play-core's hosted service connection (renamed; not served): kind 1 hands the bound service to its
// receiver state `b` (`app.tasks3.TaskRunnable` kind 4) and the service's loss to `app.task.TaskRunner` kind 20.
package mf

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.task.TaskRunner
import app.tasks3.TaskRunnable

class p_2(@JvmField val b: Any?, @JvmField val kind: Int) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        TaskRunnable(4, service, this).run()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        TaskRunner(this, 20).run()
    }
}
