package predicate

/**
 * Raised when a predicate uses an unsupported operator.
 *
 * @property name The unsupported operator name.
 */
data class UnsupportedOperatorError(val name: String) : PredicateException("unsupported operator: $name") {
  /**
   * Short form names only the variant and the operator name.
   */
  override fun toString(): String = "UnsupportedOperator(name=$name)"
}
