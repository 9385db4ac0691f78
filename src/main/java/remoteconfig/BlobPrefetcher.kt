/*
 * Keeps a FIFO queue of URIs with their priorities, plus a set of fetched URIs. enqueue appends
 * without checking either, so a URI enqueued twice is queued twice.
 */
package remoteconfig

import app.lambda2.AudienceResponse

/** Queues remote-config blobs for download ahead of use; [cache] holds the URIs already fetched. */
class BlobPrefetcher {
    val cache: MutableSet<String> = LinkedHashSet()

    /** The queued URIs, each with its priority, in the order they came. */
    val queue = ArrayDeque<Pair<String, AudienceResponse>>()

    fun enqueue(uri: String, priority: AudienceResponse) {
        queue.addLast(uri to priority)
    }
}
