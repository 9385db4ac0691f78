package predicate

/**
 * As a number, true is 1 and false is 0.
 */
data class BooleanValue(val value: Boolean) : Value()
