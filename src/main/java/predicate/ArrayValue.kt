/*
 * Wraps an ordered list of Values as one array-typed Value.
 */
package predicate

data class ArrayValue(val items: List<Value>) : Value()
