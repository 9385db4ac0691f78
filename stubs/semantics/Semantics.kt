// Stand-in for Compose UI's semantics receiver and keys (renamed; Compose is not rebuilt): properties set by key.
package semantics

class SemanticsKey(@JvmField val name: String)

object SemanticsKeys {
    @JvmField val TOGGLE_STATE = SemanticsKey("ToggleableState")
}

class SemanticsReceiver {
    @JvmField val values = LinkedHashMap<Any, Any?>()

    fun set(key: Any, value: Any?) {
        values[key] = value
    }
}
