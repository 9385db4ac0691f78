// Stand-in for WorkManager's constraints tracker (an AAR, renamed; not rebuilt): with no constraint controllers here,
// the constraints of every tracked work are met.
package constraints

import android.content.Context
import workspec.WorkSpec

class WorkConstraintsTracker(context: Context, executor: Any?, callback: Any?) {
    private val tracked = HashSet<String>()

    fun track(specs: List<WorkSpec>) {
        tracked.clear()
        specs.mapTo(tracked) { it.id }
    }

    /**
     * Always true; WorkManager's tracker checks each controller.
     */
    fun areConstraintsMet(id: String): Boolean = true
}
