/*
 * Stores the given parts list; both accessors return that same list, not a copy.
 */
package logging

/**
 * The kind of a purchases log line: the parts (marks) its lines start with.
 */
class LogEvent(private val parts: List<String>) {
    fun prefixParts(): List<String> = parts

    /** The parts, under the name other callers use. */
    fun symbols(): List<String> = parts
}
