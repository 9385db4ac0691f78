// Compose UI's platform text input owner (renamed; not to be had here): its view, and the start of an input
// session, which suspends until it is cancelled.
package app.platform

import android.view.View
import app.session.InputSession
import kotlinx.coroutines.awaitCancellation

class PlatformInputOwner(@JvmField val view: View) {
    suspend fun startInputSession(session: InputSession): Nothing = awaitCancellation()
}
