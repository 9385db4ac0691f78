// Stand-in for the purchases SDK's cache status of a fetch (not served).
package diagnostics

enum class DiagnosticsStatus { NOT_CHECKED, NOT_FOUND, STALE, VALID }
