/*
 * Sets a TextPaint to fill or stroke while text under the span is drawn, copying width, miter,
 * join and cap from a stroke style. As an UpdateAppearance span, it marks itself as changing only
 * how the text looks.
 */
package app.text2

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import drawing.FillStyle
import drawing.PaintStyle
import drawing.StrokeStyle

/**
 * Applies a fill or stroke paint style to the text it spans.
 */
class PaintStyleSpan(@JvmField val style: PaintStyle) :
    CharacterStyle(), UpdateAppearance {

    /**
     * A null paint is ignored. Fill changes only the paint style and leaves any earlier stroke
     * settings in place.
     */
    override fun updateDrawState(textPaint: TextPaint?) {
        textPaint?.let {
            when (style) {
                FillStyle -> it.style = Paint.Style.FILL
                is StrokeStyle -> {
                    it.style = Paint.Style.STROKE
                    it.strokeWidth = style.width
                    it.strokeMiter = style.miter

                    // Join and cap are integer codes; unknown codes fall back to MITER and BUTT.
                    it.strokeJoin = when (style.join) {
                        0 -> Paint.Join.MITER
                        1 -> Paint.Join.ROUND
                        2 -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    it.strokeCap = when (style.cap) {
                        0 -> Paint.Cap.BUTT
                        1 -> Paint.Cap.ROUND
                        2 -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // Any path effect already on the paint is cleared for strokes.
                    it.pathEffect = null
                }
            }
        }
    }
}
