package predicate

/**
 * A value a predicate works on, with JavaScript-like kinds.
 */
sealed class Value {
  /**
   * The number this value stands for when two kinds are compared loosely, or null where it has none.
   */
  fun asDouble(): Double? = when (this) {
    is IntegerValue -> value.toDouble()
    is NumberValue -> value
    is BooleanValue -> if (value) 1.0 else 0.0
    is StringValue -> value.trim().let { if (it.isEmpty()) 0.0 else it.toDoubleOrNull() }
    else -> null
  }
}
