// Stand-in for Compose foundation's text toolbar (renamed; Compose is not rebuilt): the action mode it shows (h).
package r0

import android.view.ActionMode

class f_2 {
    @JvmField var h: ActionMode? = null
}
