// Stands in for the Compose runtime (androidx.compose.runtime; not served as Android jars): @Composable is a
// plain marker, a composable runs its content directly, remember computes its value, composition locals hold one.
package androidx.compose.runtime

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

inline fun <T> remember(vararg keys: Any?, calculation: () -> T): T = calculation()

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) {
    private val value by lazy(defaultFactory)
    val current: T get() = value
}

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

class StaticProvidableCompositionLocal<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)

interface MutableIntState {
    var intValue: Int
}

fun mutableIntStateOf(value: Int): MutableIntState = object : MutableIntState {
    override var intValue = value
}
