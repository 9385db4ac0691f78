// Stand-in for a renamed helper (its library unknown; not served) that two function references call with two
// strings: it does nothing here.
package h5

object a_2 {
    @JvmStatic
    fun a(first: String, second: String): Any? = Unit
}
