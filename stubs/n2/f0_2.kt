// Stands in for Compose UI's pointer type (renamed): a its kind code.
package n2

class f0_2(@JvmField val a: Int)
