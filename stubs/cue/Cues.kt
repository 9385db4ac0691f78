// Stand-in for Media3's subtitle cue and its custom spans (renamed; not served): a cue's text, bitmap and layout
// values under their bundle keys, the spans a cue's text may carry (ruby text, text emphasis, a vertical-context
// span, a link), and the bundling of one span (its range, flags, type code and data).
package cue

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Layout
import android.text.Spanned

class CueInfo(
    @JvmField val text: CharSequence?,
    @JvmField val alignment: Layout.Alignment?,
    @JvmField val lineAlignment: Layout.Alignment?,
    @JvmField val bitmap: Bitmap?,
    @JvmField val line: Float,
    @JvmField val lineType: Int,
    @JvmField val position: Int,
    @JvmField val positionFraction: Float,
    @JvmField val shadowColor: Int,
    @JvmField val shadowType: Int,
    @JvmField val shadowSize: Float,
    @JvmField val shadowOffset: Float,
    @JvmField val shadowRadius: Float,
    @JvmField val backgroundEnabled: Boolean,
    @JvmField val backgroundColor: Int,
    @JvmField val outlineColor: Int,
    @JvmField val outlineSize: Float,
    @JvmField val defaultColor: Int,
) {
    companion object {
        /**
         * Named keys here, unlike Media3's Cue, whose bundle keys are field numbers written in
         * base 36, so bundles made here don't read as Media3's.
         */
        const val KEY_TEXT = "text"
        const val KEY_SPANS = "spans"
        const val KEY_ALIGNMENT = "alignment"
        const val KEY_LINE_ALIGNMENT = "lineAlignment"
        const val KEY_BITMAP = "bitmap"
        const val KEY_BITMAP_BYTES = "bitmapBytes"
        const val KEY_LINE = "line"
        const val KEY_LINE_TYPE = "lineType"
        const val KEY_POSITION = "position"
        const val KEY_POSITION_FRACTION = "positionFraction"
        const val KEY_SHADOW_COLOR = "shadowColor"
        const val KEY_SHADOW_TYPE = "shadowType"
        const val KEY_SHADOW_SIZE = "shadowSize"
        const val KEY_SHADOW_OFFSET = "shadowOffset"
        const val KEY_SHADOW_RADIUS = "shadowRadius"
        const val KEY_BACKGROUND_ENABLED = "backgroundEnabled"
        const val KEY_BACKGROUND_COLOR = "backgroundColor"
        const val KEY_OUTLINE_COLOR = "outlineColor"
        const val KEY_OUTLINE_SIZE = "outlineSize"
        const val KEY_DEFAULT_COLOR = "defaultColor"
    }
}

object SpanKeys {
    /**
     * Named keys, where Media3's span bundles also use base-36 field numbers.
     */
    const val KEY_START = "start"
    const val KEY_END = "end"
    const val KEY_FLAGS = "flags"
    const val KEY_TYPE = "type"
    const val KEY_DATA = "data"

    /** One span of [spanned] as a bundle: its range and flags, its type code and its data (when it has any). */
    @JvmStatic
    fun createSpanBundle(spanned: Spanned, span: Any, type: Int, data: Bundle?): Bundle = Bundle().apply {
        putInt(KEY_START, spanned.getSpanStart(span))
        putInt(KEY_END, spanned.getSpanEnd(span))
        putInt(KEY_FLAGS, spanned.getSpanFlags(span))
        putInt(KEY_TYPE, type)
        if (data != null) putBundle(KEY_DATA, data)
    }
}

/** Ruby text over a span: the text and its position. */
class RulesSerializer(@JvmField val name: String, @JvmField val value: Int) {
    companion object {
        const val KEY_NAME = "name"
        const val KEY_VALUE = "value"
    }
}

/** Text emphasis: the mark's shape, its fill and its position. */
class StyleSpan(@JvmField val style: Int, @JvmField val color: Int, @JvmField val flags: Int) {
    companion object {
        const val KEY_STYLE = "style"
        const val KEY_COLOR = "color"
        const val KEY_FLAGS = "flags"
    }
}

/** Text set horizontally in vertical text. */
class UnderlineSpan

/** A link. */
class ClickSpan(@JvmField val url: String) {
    companion object {
        const val KEY_URL = "url"
    }
}
