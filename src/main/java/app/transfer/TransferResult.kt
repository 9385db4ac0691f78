package app.transfer

/**
 * What a finished transfer reports: the bytes moved and the server's answer. The header map is the
 * connection's own, where the status line sits under a null key.
 */
data class TransferResult(
  val totalBytes: Long,
  val responseCode: String,
  val response: String?,
  val headers: Map<String?, List<String>>?,
)
