// Stand-in for a renamed merged lambda of the overlay and capture steps (not served): its kind and what it holds.
package handlers

class IndexedAction(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : () -> Any? {
    override fun invoke(): Any? = Unit
}
