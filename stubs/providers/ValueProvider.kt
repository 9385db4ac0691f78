// A merged provider of Compose foundation (renamed; kind 12 the text field's magnifier position): no text layout
// here, so it gives nothing.
package providers

class ValueProvider(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : () -> Any? {
    override fun invoke(): Any? = null
}
