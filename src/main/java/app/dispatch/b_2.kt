/*
 * Enumerates the API key check outcomes; each mismatch constant names the key's store first, then
 * the running store.
 */
package app.dispatch

/**
 * The outcome of checking the configured API key against the store the app runs in.
 */
enum class b_2 {
    VALID,
    LEGACY,
    SIMULATED_STORE,
    OTHER_PLATFORM,
    GOOGLE_KEY_AMAZON_STORE,
    AMAZON_KEY_GOOGLE_STORE,
    GOOGLE_KEY_GALAXY_STORE,
    GALAXY_KEY_GOOGLE_STORE,
    GALAXY_KEY_AMAZON_STORE,
    AMAZON_KEY_GALAXY_STORE,
}
