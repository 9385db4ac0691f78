/*
 * Ties one back callback to the activity's back-invoked dispatcher for the activity's lifetime.
 * ON_CREATE registers the callback and ON_DESTROY unregisters it. Every other lifecycle event is
 * ignored.
 */
package activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ironsource.sdk.controller.w_2

/**
 * Joins a dispatcher to the system back (API 33 and later): once the activity is created, a back invoked
 * through the activity's OnBackInvokedDispatcher goes to the dispatcher, until the activity is destroyed.
 */
class DispatcherLifecycleObserver(
    private val kind: Int,
    private val dispatcher: OnBackPressedDispatcher,
    private val activity: ComponentActivity,
) : LifecycleEventObserver {
    /**
     * The callback is built once per observer, so the object unregistered on destroy is the same
     * one registered on create. Invoking it calls dispatcher.dispatch().
     */
    private val callback = w_2 { dispatcher.dispatch() }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> OnBackInvokedHelper.registerCallback(OnBackInvokedHelper.dispatcherOf(activity), callback)
            Lifecycle.Event.ON_DESTROY -> OnBackInvokedHelper.unregisterCallback(OnBackInvokedHelper.dispatcherOf(activity), callback)
            else -> {}
        }
    }
}
