// Stand-in for a renamed enum-switch helper (not served): the ordinal of a one-based constant.
package x3

object l {
    @JvmStatic
    fun c(oneBased: Int): Int = oneBased - 1
}
