// Stand-in for the purchases SDK's cache status of a fetch (not served).
package diagnostics

/** Compose's precondition report (renamed): an illegal state. */
object Preconditions {
    @JvmStatic
    fun reportError(message: String): Nothing = throw IllegalStateException(message)
}

enum class DiagnosticsStatus { NOT_CHECKED, NOT_FOUND, STALE, VALID }
