package paywall

/** Told of a paywall's purchase events; PurchasesListenerBase is its empty base. */
interface PurchasesListener
