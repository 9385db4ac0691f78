/*
 * Maps a transfer failure to an ErrorInfo, sets source to the path and target to the URL, and
 * sends it on the call.
 */
package filetransfer

import app.mapping.ErrorMapper
import com.capacitorjs.plugins.filetransfer.FileTransferPlugin
import com.getcapacitor.PluginCall

fun ErrorReporter(
  error: Throwable,
  path: String?,
  url: String?,
  plugin: FileTransferPlugin,
  call: PluginCall,
): kotlin.Unit {
  plugin.sendError(call, ErrorMapper.toErrorInfo(error).copy(source = path, target = url))
}
