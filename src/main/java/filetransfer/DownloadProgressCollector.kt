/*
 * Turns each download transfer event into plugin progress notices and, on completion, settles the
 * JavaScript call. Progress events are forwarded only when notifyListeners is set. A completed
 * event first sends a final notice, then asks the media scanner to index files in public
 * directories, then resolves the call with the saved path.
 */
package filetransfer

import android.media.MediaScannerConnection
import app.transfer.ProgressInfo
import app.transfer.TransferCompleted
import app.transfer.TransferEvent
import app.transfer.TransferProgress
import com.capacitorjs.plugins.filetransfer.FileTransferPlugin
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall

fun DownloadProgressCollector(
  event: TransferEvent,
  notifyListeners: Boolean,
  plugin: FileTransferPlugin,
  id: String,
  path: String,
  call: PluginCall,
): kotlin.Unit {
  if (event is TransferProgress) {
    if (notifyListeners) {
      plugin.notifyProgress("download", id, event.progress)
    }
  } else if (event is TransferCompleted) {
    if (notifyListeners) {
      val totalBytes: Long = event.result.totalBytes
      plugin.notifyProgress("download", id, ProgressInfo(totalBytes, totalBytes, true), true)
    }
    if (plugin.isPublicDirectory(path)) {
      MediaScannerConnection.scanFile(plugin.context, arrayOf(path), null, null)
    }
    val result = JSObject()
    result.put("path", path)
    call.resolve(result)
  } else {
    throw NoWhenBranchMatchedException()
  }
}
