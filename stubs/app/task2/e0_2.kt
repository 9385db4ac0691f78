// Stand-in for Media3's HandlerWrapper (renamed; Media3 not served): d posts a task to the handler (a); c gives a message holder.
package app.task2

import android.os.Handler

class e0_2(@JvmField val a: Handler) {
    fun d(task: Runnable): Boolean = a.post(task)

    /** A message to send (a), recycled by a(). */
    class Pending {
        @JvmField var a: android.os.Message? = null

        fun a() {
            a = null
        }
    }

    companion object {
        @JvmStatic
        fun c() = Pending()
    }
}
