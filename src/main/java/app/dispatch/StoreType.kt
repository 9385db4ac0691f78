/*
 * Enumerates the stores a subscription can come from, UNKNOWN_STORE included.
 */
package app.dispatch

/** The store a purchase was made in. */
enum class StoreType {
    PLAY_STORE,
    AMAZON,
    GALAXY,
    TEST_STORE,
    UNKNOWN_STORE,
}
