/*
 * Turns each upload transfer event into plugin progress notices and, on completion, resolves the
 * call with the server's reply. Progress is forwarded only when notifyListeners is set. A
 * completed event sends a final notice whose bytes done equal the total, then builds the result
 * from the total bytes, response code, response body and headers.
 */
package filetransfer

import app.transfer.ProgressInfo
import app.transfer.TransferCompleted
import app.transfer.TransferEvent
import app.transfer.TransferProgress
import com.capacitorjs.plugins.filetransfer.FileTransferPlugin
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall

fun UploadProgressCollector(
  event: TransferEvent,
  notifyListeners: Boolean,
  plugin: FileTransferPlugin,
  id: String,
  call: PluginCall,
): kotlin.Unit {
  if (event is TransferProgress) {
    if (notifyListeners) {
      plugin.notifyProgress("upload", id, event.progress)
    }
  } else if (event is TransferCompleted) {
    if (notifyListeners) {
      val totalBytes: Long = event.result.totalBytes
      plugin.notifyProgress("upload", id, ProgressInfo(totalBytes, totalBytes, true), true)
    }
    val responseHeaders = JSObject()
    // A null header map gives empty headers. Null keys are dropped, and each header keeps only its
    // first value, or an empty string if it has none; for example, Set-Cookie with [a, b] becomes
    // a.
    for ((key, value) in event.result.headers ?: emptyMap()) {
      if (key != null) {
        val firstOrNull: String? = value.firstOrNull()
        responseHeaders.put(key, firstOrNull ?: "")
      }
    }
    val result = JSObject()
    val bytesSent: Long = event.result.totalBytes
    result.put("bytesSent", bytesSent)
    result.put("responseCode", event.result.responseCode)
    result.put("response", event.result.response)
    result.put("headers", responseHeaders)
    call.resolve(result)
  } else {
    throw NoWhenBranchMatchedException()
  }
}
