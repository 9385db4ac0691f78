// Stand-in for a renamed loading-panel step (not served): kind 2 hides the loading container.
package app.loading

import android.view.View

class LoadingTask(@JvmField val owner: Any?, @JvmField val container: View, @JvmField val show: Boolean, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 2) container.visibility = if (show) View.VISIBLE else View.GONE
    }
}
