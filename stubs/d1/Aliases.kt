// Names of the Compose runtime (renamed) for classes that stand in under their own names: t2_2 is State, u2_2 a
// composition local.
package d1

typealias t2_2 = androidx.compose.runtime.State<*>

typealias y_2<T> = androidx.compose.runtime.State<T>

typealias u2_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>

/** MutableIntState (its intValue read as h). */
typealias j1_2 = androidx.compose.runtime.MutableIntState

/** MutableLongState (its longValue set by i). */
typealias k1_2 = androidx.compose.runtime.MutableLongState

/** A produced state's scope (produceState, collectAsState). */
typealias s1_2 = app.runtime.StateProducerScope

/** A composition's recompose scope (renamed x0_2): opaque. */
class x0_2
