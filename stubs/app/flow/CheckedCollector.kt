// kotlinx.coroutines' SafeCollector (renamed): the context collection runs in.
package app.flow

class CheckedCollector(@JvmField val collectContext: kotlin.coroutines.CoroutineContext)
