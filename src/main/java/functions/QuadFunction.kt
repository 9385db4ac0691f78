package functions

/**
 * A four-argument function over untyped values.
 */
interface QuadFunction : (Any?, Any?, Any?, Any?) -> Any?
