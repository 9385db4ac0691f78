package predicate

/**
 * Base of the errors raised while a predicate is parsed or evaluated.
 */
abstract class PredicateException(message: String) : Exception(message)
