// Stand-in for Media3's FileDataSource (renamed; only an AAR): reads a local file, from its start, in turn.
package datasource

import android.net.Uri
import java.io.RandomAccessFile

class FileDataSource : DataSource {
    private var file: RandomAccessFile? = null
    private var uri: Uri? = null

    override fun addTransferListener(transferListener: TransferListener) {}

    /** Opens the file at the spec's uri path; its length. */
    override fun open(dataSpec: DataSpec): Long {
        uri = dataSpec.uri
        // Always reads from the file's start; Media3's seeks to the spec's position and returns
        // the bytes remaining.
        return RandomAccessFile(dataSpec.uri.path!!, "r").also { file = it }.length()
    }

    override fun getUri(): Uri? = uri

    override fun getResponseHeaders(): Map<String, List<String>> = emptyMap()

    override fun close() {
        file?.close()
        file = null
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int =
        if (length == 0) 0 else file!!.read(buffer, offset, length)
}
