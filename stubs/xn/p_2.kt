// Stand-in for a renamed holder of an outside library (not served): I is its one value.
package xn

object p_2 {
    @JvmField
    val I: Any? = null
}
