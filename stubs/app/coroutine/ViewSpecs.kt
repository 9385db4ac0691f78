// Stand-in for Compose foundation's bring-into-view specs (renamed; Compose is not rebuilt): the default one, and the
// one a TV (leanback) device gets. Nothing scrolls an item into view here, so they are opaque.
package app.coroutine

object DefaultViewSpec {
    @JvmField val SPEC: Any = this
}

object TvViewSpec {
    @JvmField val SPEC: Any = this
}
