// A merged runnable of the purchases SDK (renamed; kind 1): hands the error to the callback it holds.
package ek

class i_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        (a as (Any?) -> Any?).invoke(b)
    }
}
