// Stands in for Kotlin's platform implementation lookups (kotlin.internal PlatformImplementations, renamed): the Java
// feature version and the reflective Throwable.addSuppressed.
package platform

object JdkVersion {
    @JvmField
    val version: Int? = Runtime.version().feature()
}

object ReflectiveSuppression {
    @JvmField
    val addSuppressedMethod: java.lang.reflect.Method? = Throwable::class.java.getMethod("addSuppressed", Throwable::class.java)
}
