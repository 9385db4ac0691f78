// Stand-in for a renamed merged suspend lambda of Compose foundation (not served; kind picks the body, e.g. 19 brings a
// focused node into view): it runs nothing here, where nothing is laid out.
package a0

class d2_2(@JvmField val a: Any?, completion: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Int = 0) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
