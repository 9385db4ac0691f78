// Stand-in for a purchases SDK error receiver (renamed; not served): nothing here listens.
package wa

class a_2 {
    fun i(error: app.dispatch.q_2) {}
}
