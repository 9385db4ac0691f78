// Stand-in for a renamed restart lambda of Compose foundation's lazy list (not served as a jar): kind 3 composes the
// adapter's item again with the caller's flags.
package app.recompose

class RestartLambda(
    @JvmField val adapter: Any?,
    @JvmField val index: Int,
    @JvmField val item: Any?,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (adapter as app.lazylayout.ItemAdapter).renderItem(index, item, composer as d1.i0_2, flags or 1)
        return Unit
    }
}
