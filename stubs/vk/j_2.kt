// A merged lambda of the paywall UI library (renamed; kind selects the body): does nothing here.
package vk

class j_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}
