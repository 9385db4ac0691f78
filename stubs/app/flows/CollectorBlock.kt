// A merged collector of Compose foundation (renamed; kind selects the body): kind 1 starts or stops a text field's
// input session as its focus state changes; no input session is started here.
package app.flows

import kotlinx.coroutines.flow.FlowCollector

class CollectorBlock(
    @JvmField val state: Any?, @JvmField val service: Any?, @JvmField val keyboard: Any?, @JvmField val settings: Any?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
