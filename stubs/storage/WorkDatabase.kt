// Stand-in for WorkManager's manager (an AAR, renamed; not rebuilt): its database. WorkManager is never initialized in
// this app, so there is no instance to get.
package storage

import android.content.Context
import androidx.work.impl.WorkDatabase_Impl

class WorkDatabase(@JvmField val database: WorkDatabase_Impl) {
    companion object {
        /**
         * Always throws, while WorkManager's own getInstance can initialize itself from an
         * application Configuration.Provider.
         */
        @JvmStatic
        fun getInstance(context: Context): WorkDatabase =
            throw IllegalStateException("WorkManager is not initialized properly.")
    }
}
