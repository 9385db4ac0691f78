// Stand-in for a renamed merged step (not served): kind 11 is a cascading menu's delayed hover step, which opens
// the next menu's submenu; no menu opens here.
package com.google.firebase.storage

class g_2(
    @JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?,
    @JvmField val e: Boolean,
) : Runnable {
    override fun run() {}
}
