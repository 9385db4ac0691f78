package app.dispatch

/** Who completes a purchase: the app itself, or the purchases SDK. */
enum class PurchaseProvider { MY_APP, REVENUECAT }
