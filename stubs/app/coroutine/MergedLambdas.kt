// Merged lambdas and holders of Compose foundation and the purchases SDK under the names the code gives them
// (renamed; not to be had here): kind selects the role. The scroll logic converts offsets (packed floats) and
// reverses them; the purchase callbacks hand their values on to the callback they hold; the rest do nothing here.
package app.coroutine

/** A scrollable's axis logic as compiled code calls it: offsets to floats and back, reversal, and overscroll. */
class m3_2(@JvmField val logic: ScrollLogic) {
    /** The scroll scope it runs in (k) and the one its block is given (l). */
    @JvmField var k: Any? = null
    @JvmField var l: Any? = null

    /** Its orientation. */
    @JvmField var d: j2_2 = j2_2.Vertical

    fun d(value: Float): Long = logic.toOffset(value)

    fun d(offset: Long): Float = logic.toFloat(offset)

    fun h(offset: Long): Long = logic.reverseOffsetIfNeeded(offset)

    fun g(offset: Long): Long = logic.reverseOffsetIfNeeded(offset)
}

/** A scroll scope holder: its target, which scrolls by an offset (nothing scrolls here: none consumed). */
class k3_2(@JvmField val a: Target) {
    class Target {
        @JvmField var k: Any? = null

        fun c(source: Any?, offset: Long, mode: Int): Long = 0L

        /** scrollBy in compiled form: nothing scrolls here, so none is consumed. */
        operator fun invoke(mode: Int, offset: Long): Long = c(null, offset, mode)
    }
}

class a1_2(@JvmField val a: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}

/** An error callback (kind 12): the error goes to the callback it holds. */
class j_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = (b as (Any?) -> Any?).invoke(c)
}

/** A receipt callback (kind 10) of an Amazon subscription: the store's answer, which no store gives here. */
class w1_2(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}
