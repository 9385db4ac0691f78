// Stand-in for the customer center's row composable (the paywall UI library, renamed; not served as a jar): no file
// shows what a row shows, so it shows nothing.
package app.entries

import app.billing.AnimationOwner
import app.tasks2.OverlayState

object EntryViews {
    @JvmStatic
    fun entryRow(entry: OverlayState, owner: AnimationOwner, composer: d1.i0_2, changed: Int) {}
}
