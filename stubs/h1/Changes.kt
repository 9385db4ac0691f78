// Stand-ins for the Compose runtime's change list and a paged item loader (renamed; not served): the change list is
// opaque; the loader gives no page and has no more.
package h1

class a_2

class k0_2 {
    fun a(key: Int?): List<Any?> = emptyList()

    fun b(): Boolean = false
}
