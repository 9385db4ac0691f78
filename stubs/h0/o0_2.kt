// Stand-in for a renamed Media3 component holder (not served): what it holds; and Compose's pinned handle (i0_2).
package h0

class o0_2(@JvmField val c: Any?, @JvmField val b: Any? = null)

/** Compose's pinned handle of a pinnable container (renamed): pinned (a), released (b); nothing is pinned here. */
interface i0_2 {
    fun a()

    fun b()
}
