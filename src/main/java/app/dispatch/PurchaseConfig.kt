package app.dispatch

/** Where a paywall's purchases are made (no file reads a member of it). */
class PurchaseConfig
