package paywall.dismissal

/** Told when the customer center's restore is done; kept across its suspension. */
interface DismissalCallback
