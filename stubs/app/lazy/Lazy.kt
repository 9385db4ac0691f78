// Stand-in for Compose foundation's lazy layout item content and its cached captures (renamed): nothing is composed here.
package app.lazy

class CachedCapture

interface ItemContentHolder {
    fun render(item: Any?, content: app.content.CapturePart, composer: d1.i0_2, changed: Int)
}

object LazyLayoutItems {
    @JvmStatic fun renderItem(state: CachedCapture, key: Any?, index: Int, content: Any?, composer: d1.i0_2, changed: Int) {}
}
