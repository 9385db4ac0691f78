package predicate

/**
 * A floating-point number; NaN never equals anything.
 */
data class NumberValue(val value: Double) : Value()
