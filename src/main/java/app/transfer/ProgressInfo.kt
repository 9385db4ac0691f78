package app.transfer

/**
 * Bytes moved so far out of contentLength; contentLength means something only when lengthComputable.
 */
data class ProgressInfo(
  val bytes: Long,
  val contentLength: Long,
  val lengthComputable: Boolean,
)
