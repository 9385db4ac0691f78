// kotlinx.coroutines' channel types under the names the code gives them: a send channel, a channel, and
// ChannelResult.getOrNull in its compiled static form.
package app.channels

import kotlinx.coroutines.channels.ChannelResult

typealias ChannelSink = kotlinx.coroutines.channels.SendChannel<Any?>

typealias PurchaseRepository = kotlinx.coroutines.channels.Channel<Any?>

fun valueOrNull(result: ChannelResult<Any?>): Any? = result.getOrNull()
