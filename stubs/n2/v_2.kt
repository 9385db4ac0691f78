// Stands in for Compose UI's pointer input change (renamed): c its position, packed.
package n2

class v_2(@JvmField val c: Long)
