/*
 * A single-method handler invoked with one untyped value.
 */
package errors

/**
 * Receives one value: an error, or the fields built for it.
 */
fun interface ErrorHandler {
    operator fun invoke(value: Any?)
}
