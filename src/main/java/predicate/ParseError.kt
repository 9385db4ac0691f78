package predicate

/**
 * Raised when predicate JSON cannot be parsed.
 *
 * @property reason A human-readable explanation of the parse failure.
 */
data class ParseError(val reason: String): PredicateException("failed to parse predicate JSON: $reason") {
  /**
   * Short form names only the variant and reason, not the full message.
   */
  override fun toString(): String = "Parse(reason=$reason)"
}
