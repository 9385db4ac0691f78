package app.dispatch

/** What kind of product a store sells: a subscription or a one-time purchase. */
enum class ProductType { SUBS, INAPP, UNKNOWN }
