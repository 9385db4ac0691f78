// Stand-in for Compose animation's transition state (renamed; Compose is not rebuilt): the current state and the
// target.
package transition

class TransitionState(private var current: Any?, @JvmField val targetState: state.ValueCell) {
    fun currentState(): Any? = current
}
