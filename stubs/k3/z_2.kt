// Stand-in for k3.z_2, a renamed merged Executor: kind 3 posts each task to a handler.
package k3

import android.os.Handler
import java.util.concurrent.Executor

/** A start-up callback (renamed): told the start-up result. */
fun interface c0_2 {
    fun a(result: Any?)
}

class z_2(private val handler: Handler, private val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
