/*
 * Two-way retry verdict that callers branch on after a failed request.
 */
package app.host

/** What a failed purchases-server request asks of its caller. */
enum class PurchasesErrorBehavior {
    SHOULD_RETRY,
    SHOULD_NOT_RETRY,
}
