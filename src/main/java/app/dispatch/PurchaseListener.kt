package app.dispatch

/** The purchase callback under the name a workflow's screens give it. */
typealias PurchaseListener = app.listeners.PurchaseListener
