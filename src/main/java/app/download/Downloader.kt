/*
 * Performs HTTP downloads into local files in steps that a caller chains. openConnection prepares
 * the file and the request, and rangeOf connects and checks for a partial answer. Then either
 * downloadAll or downloadRange streams the body, and complete emits the final result. Progress
 * goes through a suspend callback after every buffer read. The variants that take a Continuation
 * wrap their work in callSuspending, so callers holding a raw Continuation can use them.
 */
package app.download

import android.net.Uri
import app.downloadmodel.DownloadRequest
import app.http.HttpChecks
import app.transfer.ProgressInfo
import app.transfer.TransferCompleted
import app.transfer.TransferResult
import coroutines.callSuspending
import java.io.RandomAccessFile
import kotlin.coroutines.Continuation
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads over HttpURLConnection; BackgroundTask's download body (kind 3) drives it, and TaskCoroutine's (kind 2),
 * which also takes a partial answer into its place in the file and reports the completion itself.
 */
class Downloader(val bufferSize: Int = 8192) {
    companion object {
        /** The file a request writes to (a path or a file:// URI) and its connection, not yet connected. */
        @JvmStatic
        fun openConnection(downloader: Downloader?, request: DownloadRequest?): Pair<File, HttpURLConnection> {
            // The request must not be null; otherwise !! throws NullPointerException.
            val path = request!!.path
            val file = File(if (path.startsWith("file://")) Uri.parse(path).path!! else path)
            // openConnection does not connect yet, so the method and headers can still be set.
            val connection = URL(request.url).openConnection() as HttpURLConnection
            connection.requestMethod = request.method
            // Each key of the headers JSON object becomes one request property with its string
            // value.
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
            // Counts the bytes actually read, which may differ from contentLength.
            var total = 0L
            // FileOutputStream overwrites the file from its start, so a whole-body download
            // replaces earlier content; use closes both streams even when a read, write or
            // progress call throws.
            connection.inputStream.use { input ->
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(downloader.bufferSize)
                    while (true) {
                        // read returns -1 only at end of stream.
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        total += read
                        // contentLength is -1 when unknown, which makes the flag false. With 20000
                        // bytes and the default 8192 buffer, reports might read 8192, 16384 and
                        // 20000 when each read fills the buffer.
                        onProgress(ProgressInfo(total, contentLength, contentLength >= 0))
                    }
                }
            }
            return total
        }

        /** Connects; the byte range a partial answer (206 with a Content-Range) covers, else null for the whole body. */
        @JvmStatic
        fun rangeOf(downloader: Downloader?, connection: HttpURLConnection, request: DownloadRequest?, file: File?): LongRange? {
            // Connects here, so the method and headers set by openConnection must already be in
            // place.
            connection.connect()
            HttpChecks.ensureSuccess(connection)
            // Any status other than 206 means the caller writes the whole body.
            if (connection.responseCode != HttpURLConnection.HTTP_PARTIAL) return null
            // A missing header, or one that doesn't match "bytes start-end", also falls back to
            // the whole body. The total after the slash is ignored, so "bytes 100-199/1000" gives
            // 100..199.
            val match = Regex("bytes (\\d+)-(\\d+)").find(connection.getHeaderField("Content-Range") ?: return null) ?: return null
            // Numbers beyond Long's range make toLong throw NumberFormatException.
            return match.groupValues[1].toLong()..match.groupValues[2].toLong()
        }

        /** Writes a partial body into its range of the file, reporting progress; gives the bytes written. */
        @JvmStatic
        fun downloadRange(
            downloader: Downloader?, connection: HttpURLConnection, range: LongRange, file: File?,
            onProgress: suspend (ProgressInfo) -> Unit, continuation: Continuation<*>,
        ): Any? = callSuspending(continuation) {
            var total = 0L
            // The range is inclusive, hence the +1: 100..199 is 100 bytes.
            val length = range.last - range.first + 1
            // RandomAccessFile in "rw" mode creates a missing file and keeps existing bytes, so
            // seeking to range.first writes this part in place without truncating.
            connection.inputStream.use { input ->
                RandomAccessFile(file!!, "rw").use { output ->
                    output.seek(range.first)
                    // Throws NullPointerException when called with a null downloader.
                    val buffer = ByteArray(downloader!!.bufferSize)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        total += read
                        // Progress is measured against the range length, which is always known.
                        onProgress(ProgressInfo(total, length, true))
                    }
                }
            }
            // The result is the number of bytes written, which is fewer than the range length if
            // the stream ends early.
            total
        }

        /** Writes the whole body into the file (see [download]). */
        @JvmStatic
        fun downloadAll(
            downloader: Downloader?, connection: HttpURLConnection, file: File?, onProgress: suspend (ProgressInfo) -> Unit,
            continuation: Continuation<*>,
        ): Any? = callSuspending(continuation) {
            // HttpURLConnection gives -1 when Content-Length is absent or exceeds
            // Integer.MAX_VALUE, and download then reports the total as unknown.
            download(downloader!!, connection, file!!, connection.contentLength.toLong(), onProgress)
        }

        /** Reports the completion: the bytes written, the status code and the response headers. */
        @JvmStatic
        fun complete(downloader: Downloader?, connection: HttpURLConnection, length: Long, emitter: ProgressBlock, continuation: Continuation<*>): Any? =
            callSuspending(continuation) {
                // Emits through the ProgressBlock's collector, so completion lands in the same
                // flow as the progress events. The status code goes in as text, with all response
                // headers. A null collector throws NullPointerException.
                emitter.collector!!.emit(
                    TransferCompleted(TransferResult(length, connection.responseCode.toString(), null, connection.headerFields)),
                )
            }
    }
}
