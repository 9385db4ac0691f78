// Stand-in for WorkManager's main thread executor (renamed; an AAR): posts to the main thread.
package app.ads.support

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class MainThreadExecutor(@JvmField val owner: Any?, @JvmField val kind: Int) : Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
