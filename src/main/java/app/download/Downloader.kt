package app.download

import android.net.Uri
import app.downloadmodel.DownloadRequest
import app.transfer.ProgressInfo
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/** Downloads over HttpURLConnection; BackgroundTask's download body (kind 3) drives it. */
class Downloader(val bufferSize: Int = 8192) {
    companion object {
        /** The file a request writes to (a path or a file:// URI) and its connection, not yet connected. */
        @JvmStatic
        fun openConnection(downloader: Downloader, request: DownloadRequest): Pair<File, HttpURLConnection> {
            val path = request.path
            val file = File(if (path.startsWith("file://")) Uri.parse(path).path!! else path)
            val connection = URL(request.url).openConnection() as HttpURLConnection
            connection.requestMethod = request.method
            request.headers?.let { headers -> headers.keys().forEach { connection.setRequestProperty(it, headers.getString(it)) } }
            return file to connection
        }

        /** Writes the body into the file, reporting the bytes so far after each buffer; gives the bytes written. */
        @JvmStatic
        suspend fun download(
            downloader: Downloader,
            connection: HttpURLConnection,
            file: File,
            contentLength: Long,
            onProgress: suspend (ProgressInfo) -> Unit,
        ): Long {
            var total = 0L
            connection.inputStream.use { input ->
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(downloader.bufferSize)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        total += read
                        onProgress(ProgressInfo(total, contentLength, contentLength >= 0))
                    }
                }
            }
            return total
        }
    }
}
