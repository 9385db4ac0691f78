// Stand-in for Compose UI's Offset, boxed (renamed; Compose is not rebuilt): a packs x and y as float bits; b
// compares two packed offsets.
package z1

class b_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is b_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()

    companion object {
        @JvmStatic
        fun b(first: Long, second: Long): Boolean = first == second
    }
}
