// Kotlin's empty result and list helper under renamed names.
package app.persistent.collections

class EmptyResult private constructor() {
    companion object {
        @JvmField val INSTANCE: List<Any?> = emptyList()
    }
}

object CollectionHelpers {
    @JvmStatic
    fun toList(items: Iterable<*>): List<Any?> = items.toList()
}
