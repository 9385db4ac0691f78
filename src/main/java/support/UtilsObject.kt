package support

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The shared static helpers that callers name as `Utils` (the top-level ones of Utils.kt are `UtilsKt`). */
object Utils {
    /** The activity a context is, or wraps; null when there is none. */
    @JvmStatic
    fun findActivity(context: Context): Activity? {
        // Walks down the baseContext chain and returns the first Activity found. A context that is
        // not a ContextWrapper ends the walk with null. For example, a theme wrapper around an
        // activity returns that activity after one step.
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    @JvmStatic
    fun <T> singletonListOf(element: T): List<T> = listOf(element)

    @JvmStatic
    fun appendEnumName(level: app.dispatch.LogLevel, sb: StringBuilder): String = support.appendEnumName(level, sb)
}
