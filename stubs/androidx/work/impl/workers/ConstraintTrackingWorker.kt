// Stand-in for WorkManager's constraint tracking worker (an AAR, not rebuilt): its log tag (f), lock, whether its
// constraints stopped being met, its future and the worker it delegates to.
package androidx.work.impl.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture

class ConstraintTrackingWorker(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {
    @JvmField val mLock = Any()
    @JvmField @Volatile var mAreConstraintsUnmet = false
    @JvmField val mFuture = SettableFuture<ListenableWorker.Result>()
    @JvmField var mDelegate: ListenableWorker? = null

    /**
     * This returns the future without starting anything, while the library first schedules
     * constraint tracking on the background executor.
     */
    override fun startWork(): ListenableFuture<ListenableWorker.Result> = mFuture

    companion object {
        @JvmField val f = "ConstraintTrkngWrkr"
    }
}
