/*
 * Carries the fields of one error sent back to the caller; only code and message are required.
 */
package filetransfer

data class ErrorInfo(
  val code: String,
  val message: String,
  val source: String? = null,
  val target: String? = null,
  val httpStatus: Int? = null,
  val body: String? = null,
  val headers: Map<String, List<String>>? = null,
  val exception: String? = null,
)
