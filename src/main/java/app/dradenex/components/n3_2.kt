/*
 * Lists the nine anchor points of a three-by-three grid, pairing top, center or bottom with
 * leading, center or trailing; JSON uses the snake_case names.
 */
package app.dradenex.components

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where a layer's children sit in both directions: a vertical and a horizontal position.
 */
@Serializable
enum class n3_2 {
    @SerialName("top_leading") TOP_LEADING,
    @SerialName("top") TOP,
    @SerialName("top_trailing") TOP_TRAILING,
    @SerialName("leading") LEADING,
    /**
     * Centered on both axes.
     */
    @SerialName("center") CENTER,
    @SerialName("trailing") TRAILING,
    @SerialName("bottom_leading") BOTTOM_LEADING,
    @SerialName("bottom") BOTTOM,
    @SerialName("bottom_trailing") BOTTOM_TRAILING,
}
