package app.dispatch

import java.util.Date

/** A one-time purchase. */
class Transaction(
    @JvmField val transactionIdentifier: String,
    @JvmField val productIdentifier: String,
    @JvmField val purchaseDate: Date,
)
