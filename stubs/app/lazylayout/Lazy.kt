// Stand-ins for Compose foundation's lazy layout (renamed; not served as a jar): an item provider (count, item, index
// of a key, key of an index, an item's composable) and a pinnable item, which composes its content.
package app.lazylayout

interface ItemAdapter {
    fun getItemCount(): Int

    fun getItem(index: Int): Any?

    fun indexOf(key: Any?): Int

    fun getKey(index: Int): Any?

    fun renderItem(index: Int, item: Any?, composer: d1.i0_2, changedFlags: Int)
}

object PinnedItem {
    @JvmStatic
    fun render(key: Any?, index: Int, pinnedItems: List<*>, content: Function2<*, *, *>, composer: d1.i0_2, changed: Int) {
        // Nothing is pinned, where Compose's LazyLayoutPinnableItem also gives the content a
        // pinnable container for its key and index.
        @Suppress("UNCHECKED_CAST")
        (content as (Any?, Any?) -> Any?).invoke(composer, 0)
    }
}
