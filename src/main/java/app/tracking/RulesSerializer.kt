package app.tracking

/**
 * An event read back from the events file.
 */
open class RulesSerializer
