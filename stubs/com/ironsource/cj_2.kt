// Stand-in for a renamed merged frame step (not served): what it holds.
package com.ironsource

class cj_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?) : () -> Any? {
    override fun invoke(): Any? = Unit
}
