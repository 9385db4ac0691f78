package app.executors

import android.graphics.Bitmap
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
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

    /** A button's label, in the button's content colour (which the caller has already picked for [enabled]). */
    @JvmStatic
    fun layoutText(label: String, enabled: Boolean, contentColor: Long, composer: d1.i0_2, changed: Int) {
        Text(label, Modifier, TextStyle(color = Color(contentColor)))
    }

    /** A bitmap's size in bytes, as the image memory cache counts it. */
    @JvmStatic
    fun byteCount(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
