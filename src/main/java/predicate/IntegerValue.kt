package predicate

/**
 * A whole number; it equals a NumberValue of the same amount.
 */
data class IntegerValue(val value: Long) : Value()
