/*
 * Extends the Kotlin function type, so implementations can be called with call syntax and passed
 * where an (Any?) -> Any? is expected.
 */
package functions

/**
 * A one-argument function over untyped values.
 */
interface Consumer : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any?
}
