// Stand-in for a renamed merged lambda of the paywall UI library (not served as a jar): kind 5 constrains a list
// item's second text part below its first (a), at the same start.
package cn

class k_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val constrain = scope as x3.ConstrainScope
        val above = (a as x3.m_2).id
        constrain.topToBottom(above)
        constrain.startToStart(above)
    }
}
