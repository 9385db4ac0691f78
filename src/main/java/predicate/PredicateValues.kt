/*
 * Converts predicate Values to numbers and text and compares them with loose or strict equality.
 * toNumber and looseEquals both fall back on toStringValue, and joinItems feeds array text back
 * into it, so changing how a value prints also changes how it compares. Strict equality does no
 * coercion beyond treating integer and double values as one number type.
 */
package predicate

internal object PredicateValues {
  fun toNumber(value: Value): Double {
    return when (value) {
      is IntegerValue -> value.value.toDouble()
      is NumberValue -> value.value
      else -> {
        // Parses a leading number: leading whitespace is skipped and trailing text is ignored.
        val text = toStringValue(value).trimStart()
        // Blank or all-whitespace text becomes NaN.
        if (text.isEmpty()) return Double.NaN
        // These checks run before the regex because the pattern only matches digits; trailing text
        // still counts, so "-Infinityx" gives negative infinity.
        if (text.startsWith("Infinity")) return Double.POSITIVE_INFINITY
        if (text.startsWith("-Infinity")) return Double.NEGATIVE_INFINITY
        if (text.startsWith("+Infinity")) return Double.POSITIVE_INFINITY
        // The pattern is anchored at the start, so "1.5e3px" matches "1.5e3" and gives 1500.0,
        // while "abc12" has no match and gives NaN.
        val match = numberPattern.find(text)
        if (match == null || match.range.first != 0) return Double.NaN
        match.value.toDoubleOrNull() ?: Double.NaN
      }
    }
  }

  fun toStringValue(value: Value): String = when (value) {
    NullValue -> "null"
    UndefinedValue -> "undefined"
    is BooleanValue -> if (value.value) "true" else "false"
    is IntegerValue -> value.value.toString()
    is NumberValue -> {
      val number = value.value
      if (number.isNaN()) {
        "NaN"
      } else if (number.isInfinite()) {
        if (number > 0.0) "Infinity" else "-Infinity"
      } else {
        // Whole doubles print without a fraction, so 3.0 gives "3". Values past Long range
        // saturate in toLong and fail the round trip, so 1e20 prints "1.0E20".
        val longValue = number.toLong()
        if (longValue.toDouble() == number) longValue.toString() else number.toString()
      }
    }
    is StringValue -> value.value
    is ArrayValue -> joinItems(value.items)
    is ObjectValue -> "[object Object]"
  }

  fun looseEquals(lhs: Value, rhs: Value): Boolean {
    // Undefined is loosely equal only to undefined or null.
    if (lhs is UndefinedValue || rhs is UndefinedValue) {
      return (lhs is UndefinedValue || lhs is NullValue) && (rhs is UndefinedValue || rhs is NullValue)
    }
    // Null is loosely equal only to null here, because undefined was handled above.
    if (lhs is NullValue || rhs is NullValue) {
      return lhs is NullValue && rhs is NullValue
    }
    if (lhs is BooleanValue && rhs is BooleanValue) return lhs.value == rhs.value
    if (lhs is StringValue && rhs is StringValue) return lhs.value == rhs.value
    if (lhs is IntegerValue && rhs is IntegerValue) return lhs.value == rhs.value
    // NaN never equals NaN, because doubles compare by IEEE rules.
    if (lhs is NumberValue && rhs is NumberValue) return lhs.value == rhs.value
    if (lhs is IntegerValue && rhs is NumberValue) return lhs.value.toDouble() == rhs.value
    if (lhs is NumberValue && rhs is IntegerValue) return lhs.value == rhs.value.toDouble()
    // Two arrays or objects are never loosely equal, even with the same contents.
    if (lhs is ArrayValue && rhs is ArrayValue) return false
    if (lhs is ObjectValue && rhs is ObjectValue) return false
    if (lhs is ArrayValue && rhs is ObjectValue) return false
    if (lhs is ObjectValue && rhs is ArrayValue) return false

    // An array against a scalar compares the array's joined text, so [1,2] loosely equals "1,2".
    if (lhs is ArrayValue) return looseEquals(StringValue(joinItems(lhs.items)), rhs)
    if (rhs is ArrayValue) return looseEquals(lhs, StringValue(joinItems(rhs.items)))
    if (lhs is ObjectValue) return looseEquals(StringValue("[object Object]"), rhs)
    if (rhs is ObjectValue) return looseEquals(lhs, StringValue("[object Object]"))

    // Remaining mixed pairs compare as numbers; if asDouble returns null for either side, the
    // result is false.
    val lhsNumber = lhs.asDouble() ?: return false
    val rhsNumber = rhs.asDouble() ?: return false
    return lhsNumber == rhsNumber
  }

  fun strictEquals(lhs: Value, rhs: Value): Boolean {
    // Values of different kinds are never strictly equal, and arrays and objects always fall
    // through to false.
    if (lhs is NullValue && rhs is NullValue) return true
    if (lhs is UndefinedValue && rhs is UndefinedValue) return true
    if (lhs is BooleanValue && rhs is BooleanValue) return lhs.value == rhs.value
    if (lhs is IntegerValue && rhs is IntegerValue) return lhs.value == rhs.value
    if (lhs is NumberValue && rhs is NumberValue) return lhs.value == rhs.value
    if (lhs is IntegerValue && rhs is NumberValue) return lhs.value.toDouble() == rhs.value
    if (lhs is NumberValue && rhs is IntegerValue) return lhs.value == rhs.value.toDouble()
    if (lhs is StringValue && rhs is StringValue) return lhs.value == rhs.value
    return false
  }

  /**
   * Nested arrays flatten into one list, so [[1,2],3] becomes "1,2,3".
   */
  fun joinItems(items: List<Value>): String = items.joinToString(",") { toStringValue(it) }

  /**
   * The pattern accepts forms such as "5", "5.", ".5" and "-1e3", but not a bare sign or "e5".
   */
  val numberPattern: Regex = Regex("^[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?")
}
