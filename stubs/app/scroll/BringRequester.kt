// Compose foundation's bring-into-view requester (renamed; not to be had here): nothing scrolls here.
package app.scroll

import androidx.compose.ui.geometry.Rect

class BringRequester {
    /**
     * Returns at once, unlike Compose, which asks scrollable parents to show these bounds.
     */
    suspend fun bringIntoView(bounds: Rect) {}
}
