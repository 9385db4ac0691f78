/*
 * Enumerates the ownership kinds that a subscription record can carry.
 */
package app.dispatch

/** How the subscriber holds a purchase. */
enum class OwnershipType {
    PURCHASED,
    FAMILY_SHARED,
    ASSIGNED,
    UNKNOWN,
}
