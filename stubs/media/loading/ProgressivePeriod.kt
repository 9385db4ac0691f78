// Stand-in for Media3's progressive media period and its sample queues (renamed; not served): the period's sample
// queues and extractor holder; a queue's DRM session (the first commit's app.diagnostics.MultiHandler), event
// dispatcher and format, and its reset.
package media.loading

class TransactionPayload {
    @JvmField var session: Any? = null
    @JvmField var dispatcher: drmevents.DrmEventDispatcher? = null
    @JvmField var format: Any? = null
    @JvmField var resets = 0

    fun reset(resetUpstreamFormat: Boolean) {
        resets++
        if (resetUpstreamFormat) format = null
    }
}

class JsonEncoders(
    @JvmField val sampleQueues: Array<TransactionPayload>,
    @JvmField val resourceState: support.ResourceState,
) : resources.ResourceHolder
