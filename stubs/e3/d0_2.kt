// Compose UI's text savers (SaversKt, renamed; app.codec.d0_2 is the same class): save (a) runs a saver's save step on
// a value (false for none); the savers are androidx.compose.ui.text's, under their compiled names.
package e3

import androidx.compose.ui.text.*

object d0_2 {
    @JvmStatic
    fun a(value: Any?, saver: TextSaver, scope: q1.c_2?): Any = if (value == null) false else saver.save(scope, value) ?: false

    @JvmField val a = AnnotationRangeListSaver
    @JvmField val b = AnnotationRangeSaver
    @JvmField val c = VerbatimTtsAnnotationSaver
    @JvmField val d = UrlAnnotationSaver
    @JvmField val e = LinkSaver
    @JvmField val f = ClickableSaver
    @JvmField val g = ParagraphStyleSaver
    @JvmField val h = SpanStyleSaver
    @JvmField val i = TextLinkStylesSaver
    @JvmField val p = ColorSaver
    @JvmField val v = TextUnitSaver
    @JvmField val w = TextUnitTypeSaver
    @JvmField val x = OffsetSaver
    @JvmField val z = LocaleSaver
    @JvmField val B = LineHeightAlignmentSaver
    @JvmField val C = LineHeightTrimSaver
    @JvmField val D = LineHeightModeSaver
}
