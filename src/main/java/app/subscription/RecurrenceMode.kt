/*
 * Infinite, finite and no recurrence, with UNKNOWN as a fourth case.
 */
package app.subscription

/**
 * How often a pricing phase repeats.
 */
enum class RecurrenceMode {
    INFINITE_RECURRING,
    FINITE_RECURRING,
    NON_RECURRING,
    UNKNOWN,
}
