package predicate

/**
 * Represents an unknown or unexpected error with a descriptive reason.
 *
 * @property reason A textual explanation of the cause or context for the unknown error.
 */
data class UnknownError(val reason: String) : PredicateException("unknown error: $reason") {
  /**
   * Short form names only the variant and reason, without the message prefix.
   */
  override fun toString(): String = "Unknown(reason=$reason)"
}
