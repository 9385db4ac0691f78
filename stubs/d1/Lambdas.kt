// Stand-ins for renamed merged lambdas filed in the Compose runtime's package (not served as a jar): c_2 kind 4
// constrains a spacer below a barrier (a); l0_2 kind 2 derives a list's container width, which the stand-in layout
// does not report (none).
package d1

class c_2(@JvmField val a: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as x3.ConstrainScope).topToTop((a as x3.d_2).id)
    }
}

class l0_2(@JvmField val a: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
