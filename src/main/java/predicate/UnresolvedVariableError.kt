package predicate

/**
 * Raised when a variable path cannot be resolved.
 *
 * @property path The variable path that could not be resolved.
 */
data class UnresolvedVariableError(val path: String) : PredicateException("unresolved variable: $path") {
  /**
   * Short form names only the variant and the unresolved path.
   */
  override fun toString(): String = "UnresolvedVariable(path=$path)"
}
