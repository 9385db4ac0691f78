// A renamed provider of an animation state's current value (k_2): read when the modifier asks.
package b1

class k_2(@JvmField val state: w.k_2, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
