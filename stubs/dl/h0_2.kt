// Stand-in for a purchases SDK model (renamed; not served): c reads its value a.
package dl

class h0_2(@JvmField val a: Any?) {
    companion object {
        @JvmStatic
        fun c(self: h0_2): Any? = self.a
    }
}
