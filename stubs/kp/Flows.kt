// kotlinx.coroutines' flows under the renamed names the code uses (the real library is in the build): aliases of
// the flow and collector types; collect as compiled code calls it, with the caller's continuation; firstOrNull; and
// mapLatest's step.
package kp

import coroutines.callSuspending
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.emitAll

typealias h_2 = Flow<Any?>
typealias i_2 = FlowCollector<Any?>

@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(collector: FlowCollector<*>?, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) }

/** emit, with the caller's continuation */
@Suppress("UNCHECKED_CAST")
fun FlowCollector<*>.emit(value: Any?, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { (this as FlowCollector<Any?>).emit(value) }

/** MutableStateFlow under its renamed name and members: the value, compare-and-set (j), and its builder (j_2.c). */
class j1_2(initial: Any?) {
    @JvmField val flow = kotlinx.coroutines.flow.MutableStateFlow(initial)

    var value: Any?
        get() = flow.value
        set(value) {
            flow.value = value
        }

    fun j(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect, update)

    /** The value set (compareAndSet with no expected value: it is set whatever it was). */
    fun l(expect: Any?, update: Any?) {
        flow.value = update
    }
}

object j_2 {
    @JvmStatic
    fun c(initial: Any?): j1_2 = j1_2(initial)

    /** emitAll from a channel, with the caller's continuation */
    @JvmStatic
    fun m(collector: FlowCollector<Any?>, channel: kotlinx.coroutines.channels.ReceiveChannel<Any?>, consume: Boolean, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { collector.emitAll(channel) }

    /** firstOrNull */
    suspend fun p(flow: Flow<*>): Any? = flow.firstOrNull()
}

/** mapLatest's step (a suspend lambda): each value's mapping is emitted. */
class d0_2(@JvmField val transform: suspend (Any?) -> Any?, completion: Continuation<*>?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) = collector.emit(transform(value))
}

/** The data store's flow combinators (renamed; their kinds are not in the sources): they emit nothing here. */
class o_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int = -1) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {}
}

class a0_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {}
}

class t0_2(@JvmField val a: Any?, @JvmField val count: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {}
}

/** A collector that stands for a failure (a): collecting into it throws. */
class p1_2(@JvmField val a: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw a
}
