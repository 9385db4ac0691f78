package predicate

/**
 * Raised when a value has an unexpected type.
 *
 * @property detail A human-readable explanation of the mismatch.
 */
data class TypeMismatchError(val detail: String): PredicateException("type mismatch: $detail") {
  /**
   * Short form names only the variant and detail, not the full message.
   */
  override fun toString(): String = "TypeMismatch(detail=$detail)"
}
