// Stand-in for the purchases SDK's subscription option (renamed; not served): its id.
package billing.product

class n0_2(@JvmField val id: String)
