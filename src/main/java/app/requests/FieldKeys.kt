package app.requests

/** Marks a request's pair of plugin callbacks (paywall.bridge.PurchaseSession). */
interface FieldKeys
