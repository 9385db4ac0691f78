// Stand-in for a renamed merged Runnable of the ironSource SDK namespace (not served, not rebuilt): posted steps do
// nothing here.
package com.ironsource

class fi_2(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
