// kotlinx.coroutines' internal channel-backed flows under renamed names (ChannelFlow, ChannelFlowOperator and the
// collector that sends into a channel; transformLatest's flow), with the members compiled code calls: the collection into a producer's
// channel, the producing channel, the collection of the upstream flow; each with the caller's continuation.
package lp

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import coroutines.callSuspending
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

abstract class e_2 : Flow<Any?> {
    /** collectTo: collects into the producer's channel */
    abstract fun e(scope: ProducerScope<Any?>?, continuation: Continuation<*>): Any?

    /** produceImpl: a channel that this flow's values are sent into */
    abstract fun h(scope: CoroutineScope?): ReceiveChannel<Any?>
}

abstract class g_2 : e_2() {
    /** flowCollect: collects the upstream flow into the collector */
    abstract fun i(collector: FlowCollector<Any?>?, continuation: Continuation<*>): Any?
}

/** Sends each value it collects into the channel. */
class y_2(@JvmField val a: SendChannel<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = a.send(value)
}

/** ChannelFlowTransformLatest (transformLatest, mapLatest): each upstream value transformed, a newer one cancelling the older's. */
@OptIn(ExperimentalCoroutinesApi::class)
class l(
    transform: suspend (FlowCollector<Any?>, Any?) -> Unit,
    upstream: Flow<Any?>,
    context: CoroutineContext,
    capacity: Int,
    overflow: BufferOverflow,
) : g_2() {
    private val flow = upstream.transformLatest { transform(this, it) }.buffer(capacity, overflow).flowOn(context)

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)

    override fun e(scope: ProducerScope<Any?>?, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { flow.collect(y_2(scope!!)) }

    override fun h(scope: CoroutineScope?): ReceiveChannel<Any?> = scope!!.produce { flow.collect(y_2(this)) }

    override fun i(collector: FlowCollector<Any?>?, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { flow.collect(collector!!) }
}

/** A merged collector of Compose foundation's state flows (kind selects the body; not in the sources): takes nothing here. */
class k_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
