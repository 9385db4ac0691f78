/*
 * Wraps a Kotlin String as a string-typed predicate Value.
 */
package predicate

data class StringValue(val value: String) : Value()
