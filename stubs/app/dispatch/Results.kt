// Stand-ins for the purchases SDK's call results (renamed; not served): a result with its error, a success with its
// value, a failure with its error, a result callback, and two opaque values.
package app.dispatch

class t1_2(@JvmField val a: Any?, @JvmField val b: Any?)

sealed class l4_2

class k4_2(@JvmField val a: Any?) : l4_2()

class i4_2(@JvmField val a: Any?) : l4_2()

fun interface u_2 {
    fun invoke(result: kj.r_2)
}

class t0_2
