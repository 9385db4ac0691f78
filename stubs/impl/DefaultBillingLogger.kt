// Stands in for Play Billing's default event logger (billing client internals, renamed): keeps each entry and its type.
package impl

import billing.BillingEventLogger

class DefaultBillingLogger : BillingEventLogger {
    val entries = ArrayList<Pair<Any?, Int>>()

    fun log(entry: Any?, eventType: Int) {
        entries.add(entry to eventType)
    }
}
