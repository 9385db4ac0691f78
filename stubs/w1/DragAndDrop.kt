// Stands in for Compose UI's drag-and-drop internals (renamed): a drop target node (f_2) and the manager (b_2) with
// its interested targets (b).
package w1

class f_2 : t2.c2_2

class b_2 {
    @JvmField
    val b = LinkedHashSet<Any?>()
}
