package predicate

/**
 * The value of a missing variable; loosely it equals only null and undefined.
 */
object UndefinedValue : Value()
