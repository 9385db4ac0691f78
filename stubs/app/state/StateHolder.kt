// Stand-ins for a renamed Compose holder of a state (not served as a jar) and the closable value it may hold.
package app.state

class StateHolder(@JvmField val state: androidx.compose.runtime.State<*>)

interface ClosableValue {
    fun close()
}

/** Compose UI's text input request of a session (renamed): opaque. */
class StateTracker
