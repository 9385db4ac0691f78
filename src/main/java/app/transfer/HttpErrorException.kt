package app.transfer

import java.io.IOException

/**
 * The server answered with an error status; its body and headers travel with the error.
 */
class HttpErrorException(
  val responseCode: Int,
  val body: String?,
  val headers: Map<String?, List<String>>?,
) : IOException("HTTP error: $responseCode")
