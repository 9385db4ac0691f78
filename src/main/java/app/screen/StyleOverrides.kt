/*
 * Stack style whose defaults give a vertical, top-arranged, start-aligned stack with no children,
 * spacing or badge. Every property except insets is read-only. appearance is computed once from
 * component.background when the object is built. The companion copy rebuilds a stack around a new
 * StackComponent and carries insets over.
 */
package app.screen

import app.badge.LinearArrangement
import app.badge.VerticalArrangement
import app.dradenex.components.Distribution
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.BiasAlignment

/**
 * The stack component's style: the style it wraps, and so overrides; its children, laid out along its arrangement
 * with the spacing (dp) between them; the badge stack shown over it (at its top, or its bottom) and its background;
 * its component values.
 */
class StyleOverrides(
    @JvmField val style: StyleBase,
    @JvmField val children: List<StyleBase> = emptyList(),
    @JvmField val arrangement: LinearArrangement =
        VerticalArrangement(Distribution.START, Arrangement.Top, BiasAlignment.Horizontal(-1f)),
    @JvmField val spacing: Float = 0f,
    @JvmField val badge: StyleOverrides? = null,
    @JvmField val badgeOnTop: Boolean = true,
    /** The stack's component values: its padding and background. */
    @JvmField val component: StackComponent = StackComponent(),
) : StyleBase {
    /** Its insets (none unless a style sets them). */
    @JvmField
    var insets: Any? = null

    /** Its appearance: the colour of its background (its component's). */
    @JvmField
    val appearance = Appearance(component.background)

    /**
     * Holds one untyped colour value, taken from whatever the component's background was.
     */
    class Appearance(@JvmField val color: Any?)

    /**
     * Only padding and background reach the new StackComponent. The copy's appearance is
     * recomputed from that background, and insets is copied after construction because the
     * constructor does not take it.
     */
    companion object {
        /** A copy with its component's background and padding replaced, as the compiled copy is called (the rest kept). */
        @JvmStatic
        fun copy(style: StyleOverrides, background: Any?, padding: androidx.compose.foundation.layout.PaddingValues, shape: Any?,
                 clip: Boolean, border: Any?, mask: Int): StyleOverrides =
            StyleOverrides(style.style, style.children, style.arrangement, style.spacing, style.badge, style.badgeOnTop,
                StackComponent(padding, background)).also { it.insets = style.insets }
    }
}
