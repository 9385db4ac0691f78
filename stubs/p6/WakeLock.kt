// Stand-in for Media3's wake lock manager (renamed; only an AAR, not rebuilt): no wake lock is taken here, so its
// update step does nothing.
package p6

class m0_2

class l0_2(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val flag: Any?) : Runnable {
    override fun run() {}
}
