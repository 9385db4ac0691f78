// Stand-in for Firebase components' ComponentContainer (not served) under its renamed name: hands out the
// instance bound to a qualified type.
// The same renamed name is also what DismissAction runs on dismissal (`y`, a merged member no file shows the
// body of): it does nothing unless an implementer says otherwise.
package a7

interface p_2 {
    fun <T> b(qualified: sg.r_2<T>): T

    fun y() {}
}
