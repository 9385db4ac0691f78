// kotlinx.coroutines' Channel factory under a renamed name, for the change signals of a snapshot flow: a conflated
// channel whose awaitNext waits for the next change.
package app.channelfactory

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * create ignores onUndelivered; kotlinx.coroutines calls it for each element dropped or left
 * undelivered.
 */
object ChannelFactory {
    class Signals(@JvmField val channel: Channel<Any?>) {
        suspend fun awaitNext(): Any? = channel.receive()
    }

    /** Channel(capacity, onBufferOverflow) with the defaults mask: capacity 1, dropping the oldest. */
    @JvmStatic
    fun create(capacity: Int, defaults: Int, onUndelivered: Any?): Signals =
        Signals(Channel(capacity, BufferOverflow.DROP_OLDEST))
}
