// Stands in for Kotlin's platform implementation lookups (kotlin.internal PlatformImplementations, renamed): the Java
// feature version and the reflective Throwable.addSuppressed.
package platform

/** A holder of a coroutine scope, of a managed store's entry, and of a view (renamed library holders). */
class ScopeHolder(@JvmField val scope: kotlinx.coroutines.CoroutineScope)

class StoreHolder(@JvmField val entry: Entry) {
    class Entry(@JvmField val store: Any?)
}

class ViewHost(@JvmField val view: android.view.View)

/** Compose UI's viewport of a view: its size (packed) and position. */
class ViewportInfo(@JvmField val position: Long, @JvmField val size: Any?)

object ViewMetrics {
    @JvmStatic
    fun measure(view: android.view.View): ViewportInfo =
        ViewportInfo(0L, (view.width.toLong() shl 32) or (view.height.toLong() and 0xffffffffL))
}

object JdkVersion {
    @JvmField
    val version: Int? = Runtime.version().feature()
}

object ReflectiveSuppression {
    @JvmField
    val addSuppressedMethod: java.lang.reflect.Method? = Throwable::class.java.getMethod("addSuppressed", Throwable::class.java)
}
