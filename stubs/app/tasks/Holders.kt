// Stand-ins for renamed Compose UI and paywall UI library holders (not served as a jar); the holders' disposal clears them: a part that becomes ready,
// a listener's pending media, a snapshot's value.
package app.tasks

import app.events.MediaHolder

class CapturePart {
    @JvmField var ready = false
}

class ListenerHolder {
    @JvmField var pending: MediaHolder? = null
}

class SnapshotHolder {
    @JvmField var value: Any? = null
}

/** A capture session of the paywall UI library (renamed): opaque. */
class CaptureSession

/** A composable of the paywall UI library over a capture session; nothing in the app composes it. */
object TaskRunner {
    @JvmStatic
    fun render(value: Any?, index: Int, session: CaptureSession, modifiers: app.lambdas.Modifiers, composer: d1.i0_2, changed: Int) {}
}

/** kotlinx.coroutines' Deferred under a renamed name. */
typealias PendingResult = kotlinx.coroutines.Deferred<*>
