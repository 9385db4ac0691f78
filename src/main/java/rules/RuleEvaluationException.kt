package rules

/** A rule could not be evaluated (for example an operator got values it cannot compare). */
class RuleEvaluationException(message: String) : Exception(message)
