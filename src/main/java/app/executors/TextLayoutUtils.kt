package app.executors

import android.graphics.Bitmap
import kotlin.coroutines.Continuation

/**
 * Static helpers named by the compiled callers (a merged class of unrelated helpers); only those the build calls
 * are here.
 */
object TextLayoutUtils {
    /** Resumes [continuation] with [value] as a success. */
    @JvmStatic
    fun resumeWithValue(continuation: Continuation<Any>, value: Any?) {
        continuation.resumeWith(Result.success(value as Any))
    }

    /** A bitmap's size in bytes, as the image memory cache counts it. */
    @JvmStatic
    fun byteCount(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
