/*
 * An output sink with separate channels for normal and error messages.
 */
package predicate

/**
 * Where predicate messages go: normal output and errors.
 */
interface Logger2 {
  fun printOut(message: String)

  fun printErr(message: String)
}
