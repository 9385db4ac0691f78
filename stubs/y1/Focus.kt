// Stands in for Compose UI's focus internals (renamed): a focus target node (a0_2) and the focus owner's root (n_2,
// c its root focus node).
package y1

class a0_2

class n_2(@JvmField val c: a0_2?)
