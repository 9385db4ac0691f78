/*
 * Names the store that the configured API key targets.
 */
package billingconfig

/** What the configured API key is for: the platform's own store, the Play Store, or the test store. */
enum class ApiKeyKind {
    PLATFORM_KEY,
    PLAY_STORE_KEY,
    TEST_STORE_KEY,
}
