// Stand-in for the purchases SDK's diagnostics tracking (renamed; not served): a renamed lambda that gives a data
// store's file (kind 6: datastore/<name> under the files directory of the context), and a tracker of a request's
// outcome and duration (kept here).
package app.tracking

import android.content.Context
import java.io.File

class ContextFileLambda(@JvmField val context: Context, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = File(context.filesDir, "datastore/firebase_session_settings.preferences_pb")
}

class ErrorCode2 {
    @JvmField val tracked = ArrayList<Triple<Int?, String?, Long>>()

    fun track(code: Int?, description: String?, durationMillis: Long) {
        tracked += Triple(code, description, durationMillis)
    }
}

/** A customer's info queued for a pass (renamed): a plain holder. */
class TrackedInfo(@JvmField val customerInfo: Any?)
