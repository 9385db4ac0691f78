// Stand-in for the paywall UI library's offer state holder (renamed; not served): what it holds. The same renamed
// name is kotlinx.serialization's module builder and module in the events' JSON setup: five maps, the second the
// polymorphic subclasses of each base class.
package an

class e_2(@JvmField val e: Any?) {
    /** An ad's view, and the target of an image request's event. */
    @JvmField var d: Any? = null
    @JvmField var f: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null

    /** An empty module builder (the flags are the compiled default-argument mask). */
    constructor(flags: Int) : this(HashMap<Any?, Any?>()) {
        b = HashMap<Any?, Any?>()
        c = HashMap<Any?, Any?>()
        d = HashMap<Any?, Any?>()
        f = HashMap<Any?, Any?>()
    }

    /** The module of a builder's maps. */
    constructor(b: Any?, c: Any?, d: Any?, e: Any?, f: Any?) : this(e) {
        this.b = b
        this.c = c
        this.d = d
        this.f = f
    }
}
