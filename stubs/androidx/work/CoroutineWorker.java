// Stand-in for WorkManager's coroutine worker (an AAR, not rebuilt): its future and job, under the names Kotlin gives
// their internal getters in the work-runtime-ktx module.
package androidx.work;

import android.content.Context;
import androidx.work.impl.utils.futures.SettableFuture;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public abstract class CoroutineWorker extends ListenableWorker {
    private final SettableFuture<workers.WorkerResult> future = new SettableFuture<>();
    private final Job job = JobKt.Job(null);

    public CoroutineWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    public final SettableFuture<workers.WorkerResult> getFuture$work_runtime_ktx_release() {
        return future;
    }

    public final Job getJob$work_runtime_ktx_release() {
        return job;
    }
}
