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

/** A merged gesture step of Compose foundation (a suspend lambda; i, j, k captured; g, h set before it runs): ends at once. */
class e1_2(@JvmField val i: Any?, @JvmField val j: Any?, @JvmField val k: Any?, completion: kotlin.coroutines.Continuation<*>?) :
    coroutines.SuspendBody(2, completion) {
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<*> = e1_2(i, j, k, completion)

    override fun invokeSuspend(result: Any?): Any? = Unit
}
