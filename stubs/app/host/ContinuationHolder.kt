// The Compose runtime's signal channel (renamed): a conflated channel a change is sent into.
package app.host

class ContinuationHolder {
    @JvmField val channel = kotlinx.coroutines.channels.Channel<Any?>(kotlinx.coroutines.channels.Channel.CONFLATED)

    fun trySend(value: Any?): Any? = channel.trySend(value)
}
