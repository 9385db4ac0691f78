package paywall.dismissal

/** The list of items the customer center's sync builds; kept across its suspension. */
interface DismissalItems
