package predicate

/**
 * The null value; loosely it equals only null and undefined.
 */
object NullValue : Value()
