// Stand-in for the ads measurement manager (renamed; an AAR, not served): no measurement API here, so its status
// (c) is 0, unavailable.
package w8

class a_2(@JvmField val a: Manager) {
    class Manager {
        suspend fun c(): Any? = 0
    }
}
