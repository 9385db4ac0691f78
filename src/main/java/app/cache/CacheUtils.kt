package app.cache

/**
 * Shared checks of the injected providers; an offer's error as its message text.
 */
object CacheUtils {
    @JvmStatic
    fun toMessage(error: app.dradenex.components.ErrorCode2): String = error.message

    /** A provider may not hand out null. */
    @JvmStatic
    fun <T> checkNotNull(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
