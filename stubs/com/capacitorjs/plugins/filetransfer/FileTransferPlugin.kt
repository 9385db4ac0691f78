// Stand-in for the File Transfer plugin (com.capacitorjs.plugins.filetransfer.FileTransferPlugin): served only as
// sources on npm that need androidx. A small working replacement: downloads and uploads over HttpURLConnection and
// hands each step to the project's filetransfer functions (progress, completion, errors).
package com.capacitorjs.plugins.filetransfer

import android.net.Uri
import android.os.Environment
import app.coroutine.BackgroundTask
import app.download.Downloader
import app.downloadmodel.DownloadRequest
import app.transfer.HttpErrorException
import app.transfer.ProgressInfo
import app.transfer.TransferCompleted
import app.transfer.TransferEvent
import app.transfer.TransferProgress
import app.transfer.TransferResult
import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin
import filetransfer.DownloadProgressCollector
import filetransfer.ErrorInfo
import filetransfer.ErrorReporter
import filetransfer.UploadProgressCollector
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.json.JSONObject

@CapacitorPlugin(name = "FileTransfer")
class FileTransferPlugin : Plugin() {

  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
  private val lastProgressAt = ConcurrentHashMap<String, Long>()

  /** Options: url, path (a file path or file:// URI), method (GET), headers, progress (send progress events). */
  @PluginMethod
  fun downloadFile(call: PluginCall) {
    val url = call.data.getString("url", null)
    val path = call.data.getString("path", null)
    if (url == null || path == null) {
      ErrorReporter(IllegalArgumentException("url and path are required"), path, url, this, call)
      return
    }
    val progress = call.data.optBoolean("progress", false)
    val transfer = download(url, path, call.data.getString("method", "GET")!!, call.data.optJSONObject("headers"))
    scope.launch {
      transfer
        .catch { ErrorReporter(it, path, url, this@FileTransferPlugin, call) }
        .collect { DownloadProgressCollector(it, progress, this@FileTransferPlugin, url, path, call) }
    }
  }

  /**
   * Options: url, path, method (POST), headers, fileKey (file), mimeType, progress. The file goes as one part of a
   * multipart/form-data body.
   */
  @PluginMethod
  fun uploadFile(call: PluginCall) {
    val url = call.data.getString("url", null)
    val path = call.data.getString("path", null)
    if (url == null || path == null) {
      ErrorReporter(IllegalArgumentException("url and path are required"), path, url, this, call)
      return
    }
    val progress = call.data.optBoolean("progress", false)
    val transfer = upload(
      url,
      fileOf(path),
      call.data.getString("method", "POST")!!,
      call.data.optJSONObject("headers"),
      call.data.getString("fileKey", "file")!!,
      call.data.getString("mimeType", "application/octet-stream")!!,
    )
    scope.launch {
      transfer
        .catch { ErrorReporter(it, path, url, this@FileTransferPlugin, call) }
        .collect { UploadProgressCollector(it, progress, this@FileTransferPlugin, url, call) }
    }
  }

  /** Sends a "progress" event; between two forced ones, at most one every PROGRESS_INTERVAL_MS per transfer. */
  fun notifyProgress(type: String, id: String, progress: ProgressInfo, force: Boolean = false) {
    val now = System.nanoTime() / 1_000_000
    val last = lastProgressAt[id]
    if (!force && last != null && now - last < PROGRESS_INTERVAL_MS) return
    if (force) lastProgressAt.remove(id) else lastProgressAt[id] = now
    val data = JSObject()
    data.put("type", type)
    data.put("url", id)
    data.put("bytes", progress.bytes)
    data.put("contentLength", progress.contentLength)
    data.put("lengthComputable", progress.lengthComputable)
    notifyListeners("progress", data)
  }

  /** Whether the path lies in one of the shared public folders (Downloads, Pictures, ...) of external storage. */
  fun isPublicDirectory(path: String): Boolean {
    val file = fileOf(path).absolutePath
    return PUBLIC_DIRECTORIES.any { file.startsWith(Environment.getExternalStoragePublicDirectory(it).absolutePath + "/") }
  }

  /** Rejects the call with the error's message and code; the data carries every field that is set. */
  fun sendError(call: PluginCall, error: ErrorInfo) {
    val data = JSObject()
    data.put("code", error.code)
    data.put("message", error.message)
    data.put("source", error.source)
    data.put("target", error.target)
    data.put("httpStatus", error.httpStatus)
    data.put("body", error.body)
    data.put("exception", error.exception)
    error.headers?.let { headers ->
      val json = JSObject()
      for ((key, values) in headers) json.put(key, values.firstOrNull() ?: "")
      data.put("headers", json)
    }
    call.reject(error.message, error.code, null, data)
  }

  override fun handleOnDestroy() {
    scope.cancel()
  }

  /** The project's download body (BackgroundTask kind 3): progress events, then the completion. */
  @Suppress("UNCHECKED_CAST")
  private fun download(url: String, path: String, method: String, headers: JSONObject?): Flow<TransferEvent> =
    flow<Any?> { BackgroundTask(Downloader(BUFFER_SIZE), DownloadRequest(url, path, method, headers)).invoke(this) } as Flow<TransferEvent>

  private fun upload(
    url: String,
    file: File,
    method: String,
    headers: JSONObject?,
    fileKey: String,
    mimeType: String,
  ): Flow<TransferEvent> = flow {
    FileInputStream(file).use { input ->
      val boundary = "----" + UUID.randomUUID()
      val head = ("--$boundary\r\nContent-Disposition: form-data; name=\"$fileKey\"; filename=\"${file.name}\"\r\n" +
        "Content-Type: $mimeType\r\n\r\n").toByteArray()
      val tail = "\r\n--$boundary--\r\n".toByteArray()
      val length = file.length()
      val connection = open(url, method, headers)
      try {
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        connection.setFixedLengthStreamingMode(head.size + length + tail.size)
        var sent = 0L
        connection.outputStream.use { output ->
          output.write(head)
          val buffer = ByteArray(BUFFER_SIZE)
          while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            output.write(buffer, 0, read)
            sent += read
            emit(TransferProgress(ProgressInfo(sent, length, true)))
          }
          output.write(tail)
        }
        val code = connection.responseCode
        if (code >= 400) throw HttpErrorException(code, connection.errorStream?.readText(), connection.headerFields)
        emit(TransferCompleted(TransferResult(sent, code.toString(), connection.inputStream.readText(), connection.headerFields)))
      } finally {
        connection.disconnect()
      }
    }
  }

  private fun open(url: String, method: String, headers: JSONObject?): HttpURLConnection {
    val connection = URL(url).openConnection() as HttpURLConnection
    connection.requestMethod = method
    headers?.keys()?.forEach { connection.setRequestProperty(it, headers.getString(it)) }
    return connection
  }

  private fun fileOf(path: String): File = File(if (path.startsWith("file://")) Uri.parse(path).path!! else path)

  private fun InputStream.readText(): String = use { it.readBytes().toString(Charsets.UTF_8) }

  companion object {
    private const val BUFFER_SIZE = 8192
    private const val PROGRESS_INTERVAL_MS = 100L

    /** The plugin's transfer scope (its lazy initializer). */
    @JvmStatic
    fun d(plugin: FileTransferPlugin): Any? = plugin.scope

    private val PUBLIC_DIRECTORIES = listOf(
      Environment.DIRECTORY_DOWNLOADS,
      Environment.DIRECTORY_DOCUMENTS,
      Environment.DIRECTORY_PICTURES,
      Environment.DIRECTORY_DCIM,
      Environment.DIRECTORY_MOVIES,
      Environment.DIRECTORY_MUSIC,
    )
  }
}
