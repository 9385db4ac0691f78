// Stand-in for the purchases hybrid layer's map of a subscription option (renamed; not served).
package sm

class h_2(@JvmField val option: billing.product.n0_2)
