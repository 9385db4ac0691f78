// Stand-in for WorkManager's worker results and logger (an AAR, renamed; not rebuilt): a result, the failure result,
// and the logger (to the platform log).
package workers

import android.util.Log

abstract class WorkerResult

class ErrorResult : WorkerResult()

class WorkLogger {
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun info(tag: String, message: String, throwables: Array<Throwable>) {
        Log.i(tag, message, throwables.firstOrNull())
    }

    companion object {
        private val logger = WorkLogger()

        @JvmStatic fun get(): WorkLogger = logger
    }
}
