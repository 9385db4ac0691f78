// Stand-in for Media3's upstream data sources (renamed; not served): a factory of data sources, its DRM-wrapped form,
// and the data source a period reads, over one source of the factory (transfer listeners are kept).
package cache

import android.net.Uri
import datasource.DataSource
import datasource.DataSpec
import datasource.TransferListener

fun interface UpstreamFactory {
    fun createDataSource(): DataSource
}

class UpstreamWrapper(@JvmField val factory: UpstreamFactory)

class CachingFactory(
    upstream: UpstreamFactory,
    @JvmField val drm: source.DrmSettings?,
    @JvmField val options: source.SourceOptions,
    @JvmField val wrapper: UpstreamWrapper?,
    @JvmField val flags: Int,
) : DataSource {
    private val source = upstream.createDataSource()

    @JvmField
    val transferListeners = ArrayList<TransferListener>()

    override fun addTransferListener(transferListener: TransferListener) {
        transferListeners.add(transferListener)
        source.addTransferListener(transferListener)
    }

    override fun open(dataSpec: DataSpec): Long = source.open(dataSpec)

    override fun getUri(): Uri? = source.uri

    override fun getResponseHeaders(): Map<String, List<String>>? = source.responseHeaders

    override fun close() = source.close()

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int = source.read(buffer, offset, length)
}
