// Stand-in for a renamed merged lambda of Compose foundation (not served): what it was made with (kind, a, b); it runs
// nothing here.
package g5

open class d_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : () -> Any? {
    override fun invoke(): Any? = Unit
}
