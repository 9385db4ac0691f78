// Stand-in for androidx.activity.ComponentActivity (served only as an AAR): an Activity with a fully-drawn reporter
// that reportFullyDrawn marks.
package androidx.activity

import android.app.Activity

open class ComponentActivity : Activity() {
    val fullyDrawnReporter = FullyDrawnReporter()

    override fun reportFullyDrawn() {
        synchronized(fullyDrawnReporter.lock) { fullyDrawnReporter.fullyDrawn = true }
        super.reportFullyDrawn()
    }
}

class FullyDrawnReporter {
    val lock = Any()
    var fullyDrawn = false
}
