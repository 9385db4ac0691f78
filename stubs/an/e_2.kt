// Stand-in for the paywall UI library's offer state holder (renamed; not served): what it holds.
package an

class e_2(@JvmField val e: Any?) {
    /** An ad's view, and the target of an image request's event. */
    @JvmField var d: Any? = null
    @JvmField var f: Any? = null
}
