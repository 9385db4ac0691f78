// Stand-in for Firebase components' ComponentContainer (not served) under its renamed name: hands out the
// instance bound to a qualified type.
package a7

interface p_2 {
    fun <T> b(qualified: sg.r_2<T>): T
}
