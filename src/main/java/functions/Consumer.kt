package functions

/**
 * A one-argument function over untyped values.
 */
interface Consumer {
    operator fun invoke(p1: Any?): Any?
}
