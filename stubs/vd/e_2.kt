// Stand-in for a renamed Media3 analytics event action (not served): what it was made with.
package vd

class e_2(@JvmField val eventTime: Any?, @JvmField val value: Any?, @JvmField val kind: Int) : Runnable {
    constructor(value: Any?, kind: Int) : this(null, value, kind)

    override fun run() {}
}
