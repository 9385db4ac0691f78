/*
 * A fun interface, so a suspend lambda can serve as the reader.
 */
package sync

/** Where blobs are read from, by key. */
fun interface BlobSource {
    suspend fun read(request: BlobRequest, key: String): ByteArray?
}
