// Stand-in for Compose runtime's mutable vector and its list view (renamed; Compose is not rebuilt).
package vectors

class ItemVector(@JvmField val items: MutableList<Any?> = ArrayList()) {
    val size: Int get() = items.size
}

class VectorView(@JvmField val vector: Any?)
