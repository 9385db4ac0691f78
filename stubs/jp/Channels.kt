// kotlinx.coroutines' channels under the renamed names the code uses (the real library is in the build): the
// channel types are aliases; the extensions make the calls compiled code makes (receive with the caller's
// continuation, trySend answering with the library's internal result values j_2 closed and k_2 failed; an iterator's
// hasNext and next, tryReceive and a result's value).
package jp

import coroutines.callSuspending
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult

typealias u_2 = ReceiveChannel<Any?>
typealias i_2 = Channel<Any?>
typealias e_2 = Channel<Any?>
typealias s_2 = ProducerScope<Any?>

/** A send that failed. */
open class k_2

/** A send to a closed channel, with the channel's cause. */
class j_2(@JvmField val a: Throwable?) : k_2()

/** receive */
fun ReceiveChannel<*>.f(continuation: Continuation<*>): Any? = callSuspending(continuation) { receive() }

/** trySend: Unit when sent, else j_2 (closed) or k_2 */
fun SendChannel<Any?>.c(element: Any?): Any? {
    val result = trySend(element)
    return when {
        result.isSuccess -> Unit
        result.isClosed -> j_2(result.exceptionOrNull())
        else -> k_2()
    }
}

typealias b_2 = ChannelIterator<Any?>

/** hasNext, with the caller's continuation */
fun ChannelIterator<Any?>.a(continuation: Continuation<*>): Any? = callSuspending(continuation) { hasNext() }

/** next */
fun ChannelIterator<Any?>.c(): Any? = next()

/** tryReceive */
fun ReceiveChannel<Any?>.h(): Any? = tryReceive()

/** A channel result's value, or null when it holds none; a result of a value (invoke). */
object l {
    @JvmStatic
    fun a(result: Any?): Any? = (result as ChannelResult<*>).getOrNull()

    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    operator fun invoke(value: Any?): Any? = if (value is j_2) ChannelResult.closed<Any?>(value.a) else ChannelResult.success(value)
}

typealias v_2 = SendChannel<Any?>

typealias r_2 = ProducerScope<Any?>

typealias o_2 = kotlinx.coroutines.channels.ClosedSendChannelException

/** send, with the caller's continuation */
fun SendChannel<Any?>.a(element: Any?, continuation: Continuation<*>): Any? = callSuspending(continuation) { send(element) }

/** A producer's channel. */
val ProducerScope<Any?>.d: SendChannel<Any?> get() = channel
