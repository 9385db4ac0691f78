// The purchases SDK's Play Billing wrapper (renamed; Play Billing is not to be had here): its task runner.
package app.billing

class BillingClientHolder(@JvmField val runner: Any?)
