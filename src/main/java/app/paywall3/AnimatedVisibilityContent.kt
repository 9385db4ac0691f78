/*
 * Renders `content` through `qm.f_2.s`, using the composer from the second argument and returning
 * Unit; both case indices make the same call.
 */
package app.paywall3

class AnimatedVisibilityContent(
    val content: an.p_2,
    val caseIndex: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        inv: Any?,
        inv2: Any?,
        inv3: Any?,
    ): Any {
        val composer = inv2 as d1.i0_2
        when (caseIndex) {
            0 -> qm.f_2.s(content, null, composer, 0, 2)
            else -> qm.f_2.s(content, null, composer, 0, 2)
        }
        return Unit
    }
}
