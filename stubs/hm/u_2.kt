// A merged semantics block of the paywall UI library (renamed; kind selects the body, a is the flag it sets): no file
// shows which property it sets, so it sets none here.
package hm

class u_2(@JvmField val a: Boolean, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = Unit
}
