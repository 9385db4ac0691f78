/*
 * Wraps a blob read as a suspend function of a CoroutineScope. invoke returns what source.read
 * gives for request and key.
 */
package tasks

import kotlinx.coroutines.CoroutineScope
import sync.BlobRequest
import sync.BlobSource

/** Reads one blob, [key], from [source]. */
class FetchTask(
    val source: BlobSource,
    val request: BlobRequest,
    val key: String,
    val continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> ByteArray? {
    override suspend fun invoke(scope: CoroutineScope): ByteArray? = source.read(request, key)
}
