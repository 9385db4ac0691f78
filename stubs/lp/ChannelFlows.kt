// kotlinx.coroutines' internal channel-backed flows under renamed names (ChannelFlow, ChannelFlowOperator and the
// collector that sends into a channel), with the members compiled code calls: the collection into a producer's
// channel, the producing channel, the collection of the upstream flow; each with the caller's continuation.
package lp

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

abstract class e_2 : Flow<Any?> {
    /** collectTo: collects into the producer's channel */
    abstract fun e(scope: ProducerScope<Any?>?, continuation: Continuation<*>): Any?

    /** produceImpl: a channel that this flow's values are sent into */
    abstract fun h(scope: CoroutineScope): ReceiveChannel<Any?>
}

abstract class g_2 : e_2() {
    /** flowCollect: collects the upstream flow into the collector */
    abstract fun i(collector: FlowCollector<Any?>?, continuation: Continuation<*>): Any?
}

/** Sends each value it collects into the channel. */
class y_2(@JvmField val a: SendChannel<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = a.send(value)
}
