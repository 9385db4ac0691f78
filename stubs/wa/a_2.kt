// Stand-in for a renamed merged class (not served): a purchases SDK error receiver, where nothing here listens, and
// Compose constraint layout's references object of a layout scope (a).
package wa

class a_2(@JvmField val a: Any? = null) {
    fun i(error: app.dispatch.q_2) {}
}
