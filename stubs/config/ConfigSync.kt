// Stand-in for the purchases SDK's configuration sync (renamed; not served): a topic's fetch runs its block; the
// blocks (FetchLambda, kinds 0 and 1) are not in the sources, so they end at once.
package config

import kotlin.coroutines.Continuation

class ConfigSync {
    companion object {
        suspend fun fetch(sync: ConfigSync, topic: String, block: FetchLambda): Any? = block.invoke(topic)
    }
}

class FetchLambda(@JvmField val sync: ConfigSync, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(topic: Any?): Any? = Unit
}
