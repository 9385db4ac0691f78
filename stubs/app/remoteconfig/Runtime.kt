// Stand-ins for Compose runtime pieces under renamed names (not served): an action run when idle, a scope told of
// the keys it reads (nothing recomposes here), and a state's value.
package app.remoteconfig

fun interface w1_2 {
    fun invoke(): Any?
}

class r_2 {
    fun z(key: Any?) {}
}

class y_2(@JvmField var value: Any?)
