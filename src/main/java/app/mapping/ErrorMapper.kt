/*
 * Maps a failed transfer's exception to an ErrorInfo by the exception's type, each case with a
 * fixed code taken from the constants here. mapFailure passes a Result through unchanged, so its
 * error can be mapped by toErrorInfo later.
 */
package app.mapping

import app.transfer.HttpErrorException
import filetransfer.ErrorInfo
import java.io.FileNotFoundException
import java.io.IOException
import java.net.MalformedURLException

/**
 * Turns a failed transfer into the error the web layer receives: a stable code, a message, and for
 * an HTTP error the server's status, body and headers.
 */
object ErrorMapper {
  const val INVALID_PARAMETERS = "INVALID_PARAMETERS"
  const val FILE_NOT_FOUND = "FILE_NOT_FOUND"
  const val CONNECTION_ERROR = "CONNECTION_ERROR"
  const val HTTP_ERROR = "HTTP_ERROR"
  const val UNKNOWN_ERROR = "UNKNOWN_ERROR"

  /** A download's outcome as the web layer gets it: a failure keeps its error, which toErrorInfo maps. */
  @JvmStatic
  fun <T> mapFailure(result: Result<T>): Result<T> = result

  /**
   * Branch order matters: FileNotFoundException and MalformedURLException are both IOExceptions,
   * so they must come first or they would be reported as connection errors. For HTTP errors, null
   * header keys are dropped before mapKeys, so the !! never meets one; a null header map stays
   * null. The last branch uses toString, which shows the class name as well as the message.
   */
  fun toErrorInfo(error: Throwable): ErrorInfo =
    when (error) {
      is HttpErrorException ->
        ErrorInfo(
          HTTP_ERROR,
          "The server answered with HTTP status ${error.responseCode}.",
          httpStatus = error.responseCode,
          body = error.body,
          headers = error.headers?.filterKeys { it != null }?.mapKeys { it.key!! },
        )
      is MalformedURLException, is IllegalArgumentException ->
        ErrorInfo(INVALID_PARAMETERS, "The transfer's parameters are not valid.", exception = error.message)
      is FileNotFoundException ->
        ErrorInfo(FILE_NOT_FOUND, "The file does not exist.", exception = error.message)
      is IOException ->
        ErrorInfo(CONNECTION_ERROR, "The server could not be reached.", exception = error.message)
      else -> ErrorInfo(UNKNOWN_ERROR, "The transfer failed.", exception = error.toString())
    }
}
