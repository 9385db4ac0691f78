// A merged lambda of Compose foundation (renamed; kind selects the body): kind 7 reads a snapshot input's value.
package app.foundation

class StateReader(@JvmField val input: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = input
}
