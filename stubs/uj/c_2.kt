// Stand-in for a renamed Media3 helper (not served): hands a value to a target; here it keeps the last pair.
package uj

object c_2 {
    @JvmField var last: Pair<Any?, Any?>? = null

    @JvmStatic
    fun l(target: Any?, value: Any?) {
        last = target to value
    }
}
