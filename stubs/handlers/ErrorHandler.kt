// Stand-in for a renamed merged one-argument lambda of the purchases SDK and the text menu (not served): its kind
// and what it was made with.
package handlers

class ErrorHandler(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}
