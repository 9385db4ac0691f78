// Compose UI's platform text input session under the names the code gives them (not to be had here): the view's
// input connection, the session made from the view, its callbacks and connection, and the holder of the current
// session.
package app.session

import android.view.View

interface SessionCallbacks

class CallbackAdapter(@JvmField val callbacks: SessionCallbacks)

class ViewConnection(@JvmField val view: View)

class InputSession(@JvmField val view: View, @JvmField val callbacks: CallbackAdapter, @JvmField val connection: ViewConnection)

class SessionHolder {
    @JvmField var currentSession: InputSession? = null
}
