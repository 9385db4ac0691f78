// The Compose runtime under another renamed package the code gives it: the composer (d1.i0_2), its empty slot marker,
// a snapshot state as compiled code reads it, and mutableStateOf.
package runtime

typealias ComposerImpl = d1.i0_2

object ComposerValues {
    @JvmField val EMPTY: Any = d1.m_2.a
}

fun interface SnapshotState {
    fun getValue(): Any?
}

object SnapshotStates {
    @JvmStatic
    fun mutableStateOf(value: Any?): app.remoteconfig.MutableState<Any?> = d1.m1_2(value)
}
