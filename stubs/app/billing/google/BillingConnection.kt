// The purchases SDK's Play Billing connection (renamed; Play Billing is not to be had here): no billing service
// connects here, so a task waiting for the connection never runs.
package app.billing.google

class BillingConnection {
    fun executeWhenConnected(onError: Any?, task: Any?) {}
}
