package app.purchase

/**
 * A typed value that targeting rules read: text, number, flag, date, map or null.
 */
abstract class Value
