package app.executors

import kotlin.coroutines.Continuation

/** Static helpers named by the compiled callers; only those the build calls are here. */
object TextLayoutUtils {
    /** Resumes [continuation] with [value] as a success. */
    @JvmStatic
    fun resumeWithValue(continuation: Continuation<Any>, value: Any?) {
        continuation.resumeWith(Result.success(value as Any))
    }
}
