/*
 * Turns a Service into a LifecycleOwner by translating its callbacks into events on an
 * EventDispatcher, whose registry is the exposed lifecycle. Creation is reported before
 * super.onCreate, and destruction sends ON_STOP then ON_DESTROY before super.onDestroy. onBind and
 * onStart both send ON_START, and onBind returns null, so clients cannot bind.
 */
package androidx.lifecycle

import android.app.Service
import android.content.Intent
import android.os.IBinder
import events.EventDispatcher

abstract class LifecycleService : Service(), LifecycleOwner {
    val dispatcher = EventDispatcher(this)

    override val lifecycle: Lifecycle get() = dispatcher.registry

    override fun onBind(intent: Intent): IBinder? {
        dispatcher.dispatch(Lifecycle.Event.ON_START)
        return null
    }

    override fun onCreate() {
        dispatcher.dispatch(Lifecycle.Event.ON_CREATE)
        super.onCreate()
    }

    override fun onDestroy() {
        dispatcher.dispatch(Lifecycle.Event.ON_STOP)
        dispatcher.dispatch(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }

    override fun onStart(intent: Intent?, startId: Int) {
        dispatcher.dispatch(Lifecycle.Event.ON_START)
        super.onStart(intent, startId)
    }
}
