// A merged state step of the paywall UI library (renamed; its bodies are in no file): the state takes what it is given.
package app.state

class StateUpdater(@JvmField val state: androidx.compose.runtime.MutableState<Any?>, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}
