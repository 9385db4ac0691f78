// Stand-ins for the paywall UI library's purchase mode and purchase manager (renamed paywall.l0_2, paywall.w_2):
// opaque.
package paywall

class l0_2

class w_2
