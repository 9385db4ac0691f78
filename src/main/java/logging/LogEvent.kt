package logging

/**
 * The kind of a purchases log line: the parts (marks) its lines start with.
 */
class LogEvent(private val parts: List<String>) {
    fun prefixParts(): List<String> = parts
}
