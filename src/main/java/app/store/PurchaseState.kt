package app.store

/** Where a store's purchase stands. */
enum class PurchaseState { UNSPECIFIED_STATE, PURCHASED, PENDING }
