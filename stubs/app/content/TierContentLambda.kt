// Stands in for a merged composable lambda of the paywall UI library's tier picker (renamed): draws nothing here.
package app.content

class TierContentLambda(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Unit
}
