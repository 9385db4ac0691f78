// Stands in for the Compose runtime (androidx.compose.runtime; not served as Android jars): @Composable is a
// plain marker, a composable runs its content directly, remember computes its value, composition locals hold one.
package androidx.compose.runtime

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

/**
 * Recomputes on every call and ignores keys, unlike Compose, which caches the value across
 * recompositions until a key changes.
 */
inline fun <T> remember(vararg keys: Any?, calculation: () -> T): T = calculation()

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) {
    private val value by lazy(defaultFactory)
    open val current: T get() = value

    /** provides, as compiled callers call it: the local with a value, for a provider to hand down. */
    fun a(value: T): d1.u1_2 = d1.u1_2(this, value)

    infix fun provides(value: T): d1.u1_2 = a(value)
}

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

class StaticProvidableCompositionLocal<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)

interface MutableIntState {
    var intValue: Int

    /** intValue and its setter, under the renamed names d1.j1_2 gives them. */
    fun h(): Int = intValue

    fun i(value: Int) {
        intValue = value
    }
}

fun mutableIntStateOf(value: Int): MutableIntState = object : MutableIntState {
    override var intValue = value
}

// State holders, and the effects that a composition would launch: with no composition (and so no coroutine scope
// of its own) here, a LaunchedEffect does not start.
interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

interface MutableLongState {
    var longValue: Long

    /** longValue's setter, under the renamed name d1.k1_2 gives it. */
    fun i(value: Long) {
        longValue = value
    }
}

/**
 * Writes notify no one, unlike Compose, where a changed value schedules recomposition of its
 * readers.
 */
fun <T> mutableStateOf(value: T): MutableState<T> = object : MutableState<T> {
    override var value = value
}

fun mutableLongStateOf(value: Long): MutableLongState = object : MutableLongState {
    override var longValue = value
}

/**
 * Returns a new state on each call, where Compose remembers one state and updates its value.
 */
fun <T> rememberUpdatedState(newValue: T): State<T> = mutableStateOf(newValue)

/** A state's value read and replaced as compiled callers do (getValue(), setValue(value)). */
fun <T> State<T>.getValue(): T = value

fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

operator fun <T> State<T>.getValue(thisObj: Any?, property: kotlin.reflect.KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: kotlin.reflect.KProperty<*>, value: T) {
    this.value = value
}

operator fun MutableLongState.getValue(thisObj: Any?, property: kotlin.reflect.KProperty<*>): Long = longValue

operator fun MutableLongState.setValue(thisObj: Any?, property: kotlin.reflect.KProperty<*>, value: Long) {
    longValue = value
}

@Composable
fun LaunchedEffect(vararg keys: Any?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) {}

// CompositionLocalProvider: runs the content; the values are not handed down, as locals hold one value here.
@Composable
fun CompositionLocalProvider(vararg values: d1.u1_2, content: @Composable () -> Unit) = content()
