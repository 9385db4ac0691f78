// Stand-in for Compose UI's text toolbar (renamed; not served as a jar): its selection helper and the action mode it
// shows.
package app.selection

import android.view.ActionMode
import app.menu.SelectionHelper

class SelectionHolder(@JvmField val helper: SelectionHelper) {
    @JvmField var actionMode: ActionMode? = null
}
