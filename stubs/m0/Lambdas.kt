// A merged lambda of Compose foundation (renamed; kind selects the body): does nothing here.
package m0

class v_2(@JvmField val a: Any?, @JvmField val kind: Int) : vo.c_2 {
    override fun invoke(p1: Any?): Any? = Unit
}

/** A scrollable's orientation and its fling's friction (renamed): a holder. */
class j1_2(@JvmField val orientation: app.coroutine.j2_2, @JvmField val friction: Float)

/** A layer over a source (a) whose flow (a.a) a text field's state collects from. */
class p0_2(@JvmField val a: Source) {
    class Source(@JvmField val a: kotlinx.coroutines.flow.Flow<Any?>)
}
