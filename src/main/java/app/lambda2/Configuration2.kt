/*
 * Holds the URI pattern that a remote-config blob URI has to match before it is fetched.
 */
package app.lambda2

/** The remote configuration's settings; the form of the URIs its blobs are fetched from. */
class Configuration2 {
    /** A URI pattern. */
    class UriPattern(private val regex: Regex) {
        fun isValid(uri: String): Boolean = regex.matches(uri)
    }

    companion object {
        /** Blobs are fetched over http or https. */
        @JvmField
        val REMOTE_CONFIG_URI_REGEX = UriPattern(Regex("^https?://\\S+$"))
    }
}
