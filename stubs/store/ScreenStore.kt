// Stand-in for the paywall UI library's screen store (not served): its state is recomputed from the state's inputs.
package store

class ScreenStore(var state: State) {
    fun interface State {
        fun inputs(): Any?
    }

    companion object {
        @JvmStatic
        fun recompute(inputs: Any?): State = State { inputs }
    }
}
