// Stand-ins for Compose runtime's saveable-state holder (renamed): its saved states by key, its registries in an
// open-addressing map (keys, values, and a control byte per slot in the metadata words, 0x80 marking an empty one),
// and a registry that saves its providers' values.
package saving

interface ComposeScope

class StateHolder {
    @JvmField val savedStates = LinkedHashMap<Any?, Map<String, List<Any?>>>()
    @JvmField val registries = Registries()

    class Registries {
        @JvmField val keys = arrayOfNulls<Any?>(7)
        @JvmField val values = arrayOfNulls<Any?>(7)
        @JvmField val metadata = longArrayOf(-9187201950435737472L, -1L)
    }
}

fun interface RegistryHolder {
    fun save(): Map<String, List<Any?>>
}
