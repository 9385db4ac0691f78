// Stand-in for WorkManager's workers (an AAR, not rebuilt): a worker's parameters (id, input data, executors, worker
// factory), its context, start and result (a failure, or a retry); the worker factory that makes a worker of a class
// by name (by its (Context, WorkerParameters) constructor, or none); the synchronous worker with its future and work.
package androidx.work

import android.content.Context
import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.UUID
import java.util.concurrent.Executor

class Data(private val values: Map<String, Any?>) {
    fun getString(key: String): String? = values[key] as? String
}

open class WorkerFactory {
    /** createWorkerWithDefaultFallback */
    fun a(context: Context, className: String, parameters: WorkerParameters): ListenableWorker? =
        try {
            // Only the reflective fallback is here: the library first asks the factory's own
            // createWorker and falls back to reflection only when that gives null.
            Class.forName(className).asSubclass(ListenableWorker::class.java)
                .getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(context, parameters)
        } catch (e: ReflectiveOperationException) {
            null
        } catch (e: ClassCastException) {
            null
        }
}

class WorkerParameters(
    @JvmField val id: UUID,
    @JvmField val inputData: Data,
    @JvmField val backgroundExecutor: Executor,
    @JvmField val taskExecutor: Executor,
    @JvmField val workerFactory: WorkerFactory,
)

abstract class ListenableWorker(private val context: Context, @JvmField val mWorkerParameters: WorkerParameters) {
    fun getApplicationContext(): Context = context.applicationContext ?: context

    fun getInputData(): Data = mWorkerParameters.inputData

    fun getId(): UUID = mWorkerParameters.id

    fun getTaskExecutor(): Executor = mWorkerParameters.taskExecutor

    fun getBackgroundExecutor(): Executor = mWorkerParameters.backgroundExecutor

    fun getWorkerFactory(): WorkerFactory = mWorkerParameters.workerFactory

    abstract fun startWork(): ListenableFuture<Result>

    /**
     * Only failure and retry exist here, while the library's Result also has success, with
     * optional output data.
     */
    abstract class Result {
        class Failure : Result()

        class Retry : Result()

        companion object {
            @JvmStatic fun failure(): Result = Failure()

            @JvmStatic fun retry(): Result = Retry()
        }
    }
}

abstract class Worker(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {
    @JvmField val mFuture = SettableFuture<Result>()

    abstract fun doWork(): Result
}
