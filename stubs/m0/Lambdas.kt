// A merged lambda of Compose foundation (renamed; kind selects the body): does nothing here.
package m0

class v_2(@JvmField val a: Any?, @JvmField val kind: Int) : vo.c_2 {
    override fun invoke(p1: Any?): Any? = Unit
}

/** A text field's scroller position (renamed): its orientation (in state f) and its offset (in float state a). */
class j1_2(orientation: app.coroutine.j2_2, offset: Float) {
    @JvmField val a = d1.i1_2(offset)
    @JvmField val f = androidx.compose.runtime.mutableStateOf(orientation)
}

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
