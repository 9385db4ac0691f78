package app.results

/**
 * A result that a state updater keeps as it is.
 */
open class CapturedResult
