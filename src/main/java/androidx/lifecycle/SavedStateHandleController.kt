/*
 * Links a saved-state handle to a lifecycle and to a saved-state registry under one key.
 * attachToLifecycle may run only once per attachment: it sets the flag, observes the lifecycle and
 * registers the provider. ON_DESTROY clears the flag and removes the observer, so a later attach
 * can succeed.
 */
package androidx.lifecycle

import androidx.savedstate.SavedStateRegistry

internal class SavedStateHandleController constructor(
     key: String,
     handle: SavedStateHandle,
) : LifecycleEventObserver,
    AutoCloseable {
    val key = key
    var isAttached = false
    val handle = handle

    override fun close() { }

    fun attachToLifecycle(
        lifecycle: Lifecycle,
        registry: SavedStateRegistry,
    ) {
        if (isAttached) {
            val cause = "Already attached to lifecycleOwner"
            throw IllegalStateException(cause.toString())
        }
        isAttached = true
        lifecycle.addObserver(this)
        registry.registerSavedStateProvider(key, handle.a.f)
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            isAttached = false
            source.lifecycle.removeObserver(this)
        }
    }
}
