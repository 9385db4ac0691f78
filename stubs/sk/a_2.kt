// Stand-in for a renamed merged lambda of the paywall UI library (not served): what it was made with (kind, a, b); it runs nothing here.
package sk

open class a_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : () -> Any? {
    override fun invoke(): Any? = Unit
}
