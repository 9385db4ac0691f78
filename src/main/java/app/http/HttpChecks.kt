/*
 * Checks a connection's status and raises HttpErrorException for client and server errors.
 */
package app.http

import app.transfer.HttpErrorException
import java.net.HttpURLConnection

object HttpChecks {
    /** Throws the server's error, with its body and headers, when the status is 400 or more. */
    @JvmStatic
    fun ensureSuccess(connection: HttpURLConnection) {
        val code = connection.responseCode
        if (code >= 400) {
            // use closes the error stream after reading it; with no error stream the body is null.
            val body = connection.errorStream?.use { it.readBytes().toString(Charsets.UTF_8) }
            throw HttpErrorException(code, body, connection.headerFields)
        }
    }
}
