// A merged composable lambda of the paywall UI library (renamed; kind selects the body): draws nothing here.
package hm

class x_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
