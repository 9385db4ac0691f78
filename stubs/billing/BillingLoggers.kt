// Stands in for Play Billing's event logger (billing client internals, renamed): entries are kept in memory.
package billing

interface BillingEventLogger
