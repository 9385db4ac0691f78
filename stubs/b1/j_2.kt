// A merged semantics block of a renamed library (kind selects the body, a is the text it is given): no file shows
// which property it sets, so it sets none here.
package b1

class j_2(@JvmField val a: String, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = Unit
}
