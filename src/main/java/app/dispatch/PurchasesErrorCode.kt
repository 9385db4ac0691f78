/*
 * Lists the purchase error kinds, each with a number and a readable message. The numbers are
 * stored fields, not ordinals, so declaration order need not follow numeric order. NetworkError,
 * for example, is declared eighth yet carries 12.
 */
package app.dispatch

/**
 * The kinds of purchase errors that the code raises, each with a number and a description.
 */
enum class PurchasesErrorCode(val number: Int, val description: String) {
    UnknownError(0, "An unknown error happened."),
    PurchaseCancelledError(1, "The purchase was cancelled."),
    StoreProblemError(2, "The store had a problem."),
    PurchaseInvalidError(3, "The purchase request is invalid."),
    ProductNotAvailableForPurchaseError(4, "The product can't be bought."),
    InvalidReceiptError(5, "The receipt is invalid."),
    UnexpectedBackendResponseError(6, "The backend answered in an unexpected form."),
    /**
     * Code that looks an error up by number must search the number field; the ordinal of this
     * constant is 7, not 12.
     */
    NetworkError(12, "The request could not reach the server."),
    InvalidSubscriberAttributesError(7, "Some subscriber attributes could not be saved."),
    LogOutWithAnonymousUserError(8, "An anonymous user can't log out."),
    ConfigurationError(9, "The configuration is wrong."),
    UnsupportedError(10, "The operation is not supported."),
    TestStoreSimulatedPurchaseError(11, "The test store simulated a failed purchase."),
    ProductAlreadyPurchasedError(13, "The product is already owned."),
    ReceiptAlreadyInUseError(14, "The receipt belongs to another customer."),
    PaymentPendingError(15, "The payment is pending.");

    /** The code's number and description under the names the diagnostics callers use. */
    fun code(): Int = number

    /**
     * code(), description() and f() all return stored fields, so callers may use whichever name
     * they reach.
     */
    fun description(): String = description

    /** The description, under the name compiled callers call it. */
    fun f(): String = description
}
