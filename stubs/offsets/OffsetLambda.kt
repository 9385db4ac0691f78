// Stand-in for a renamed merged offset lambda (Compose animation; not served): kind 15 gives a slide offset.
package offsets

class OffsetLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? = 0
}
