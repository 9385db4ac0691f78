package app.cache

/**
 * Shared checks of the injected providers.
 */
object CacheUtils {
    /** A provider may not hand out null. */
    @JvmStatic
    fun <T> checkNotNull(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
