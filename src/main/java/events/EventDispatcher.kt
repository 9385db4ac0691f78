/*
 * Delivers lifecycle events to its own registry through the main thread's queue and keeps the most
 * recently posted runnable so that it can run before the next one.
 */
package events

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DispatchRunnable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class EventDispatcher(owner: LifecycleOwner) {
    val registry = LifecycleRegistry(owner)
    private val handler = Handler(Looper.getMainLooper())
    private var last: DispatchRunnable? = null

    /**
     * Posts the event at the front of the main queue. An event still waiting there is delivered
     * first, so events arrive in the order they were dispatched.
     */
    fun dispatch(event: Lifecycle.Event) {
        // The new runnable goes to the front of the queue, so the previous one is run here first
        // to keep it ahead of the new event.
        last?.run()
        last = DispatchRunnable(registry, event).also { handler.postAtFrontOfQueue(it) }
    }
}
