// Stand-ins for Compose's saveable registry entries (renamed; Compose is not rebuilt): a value with its saver, and a
// registry entry with the provider that writes its state into a bundle.
package saving

class SaverEntry(@JvmField val saver: Saver, @JvmField val value: Any?) {
    fun interface Saver {
        fun save(entry: SaverEntry, value: Any): Any?
    }
}

class SaveRegistryEntry(@JvmField val provider: Provider?) {
    fun interface Provider {
        fun saveInto(bundle: android.os.Bundle)
    }
}
