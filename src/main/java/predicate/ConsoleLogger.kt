package predicate

/**
 * Logger that writes messages to standard output and standard error.
 */
object ConsoleLogger : Logger2 {
  override fun printOut(message: String) {
    println(message)
  }
  /**
   * Errors go to standard error, apart from normal output.
   */
  override fun printErr(message: String) {
    System.err.println(message)
  }
}
