// Compose UI's popup (renamed; no popup window is shown here): the host that places its window by a position
// provider and lays it out again, and the provider.
package app.popup

fun interface PositionProvider {
    fun position(anchorBounds: Any?, windowSize: Long, layoutDirection: Any?, popupContentSize: Long): Long
}

class PopupWindowHost {
    @JvmField var positionProvider: PositionProvider? = null
    @JvmField var refreshes = 0

    fun setPositionProvider(provider: PositionProvider) {
        positionProvider = provider
    }

    fun refresh() {
        refreshes++
    }
}

