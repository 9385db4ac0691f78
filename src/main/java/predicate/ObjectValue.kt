/*
 * Wraps a map of string keys to Values as one object Value.
 */
package predicate

data class ObjectValue(val entries: Map<String, Value>) : Value()
