// Stands in for the paywall UI library's purchase-logic holders (renamed vl): i_2 is the host a purchase is made
// for, n_2 the purchase logic of one presentation (its call id, its host or manager, its mode). Opaque.
package vl

interface i_2

class n_2(val callId: String, val host: Any?, val mode: paywall.l0_2)
