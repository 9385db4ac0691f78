// Stand-in for Media3's HandlerWrapper (renamed; Media3 not served): d posts a task to the handler.
package app.task2

import android.os.Handler

class e0_2(private val handler: Handler) {
    fun d(task: Runnable): Boolean = handler.post(task)
}
