// Stand-in for WorkManager's coroutine worker (an AAR, not rebuilt): its work, the future its result or failure is
// set on and its job; the Java getters keep the names Kotlin gives their internal getters in the work-runtime-ktx
// module.
package androidx.work

import android.content.Context
import androidx.work.impl.utils.futures.SettableFuture
import kotlinx.coroutines.Job

/**
 * startWork stays abstract here, while the library's CoroutineWorker runs doWork and sets future
 * with its result.
 */
abstract class CoroutineWorker(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {
    @get:JvmName("getFuture\$work_runtime_ktx_release")
    val future = SettableFuture<ListenableWorker.Result>()

    @get:JvmName("getJob\$work_runtime_ktx_release")
    val job: Job = Job()

    abstract suspend fun doWork(): ListenableWorker.Result
}
