/*
 * Base class for back handlers: subclasses implement onBackPressed. The copy-on-write list can be
 * changed while it is being iterated.
 */
package activity

import java.util.concurrent.CopyOnWriteArrayList

/**
 * A handler of back presses. cancellables holds its registrations; onCancel, when set, runs as
 * one of them is cancelled.
 */
abstract class OnBackPressedCallback {
    val cancellables = CopyOnWriteArrayList<Cancellable>()
    var onCancel: (() -> Unit)? = null

    abstract fun onBackPressed()
}
