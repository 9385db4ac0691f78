// Stands in for Compose UI's text savers (SaversKt, renamed; Compose is not rebuilt): save(value, saver, scope) runs the
// saver's save step, or gives false for a null value, as the library does. The savers are the readable
// androidx.compose.ui.text ones; their steps are the library's own lambdas, which the first commit holds in
// app.codec.ComposeLambda and app.compose.StateSaver (save) and billing.product.DescriptorBuilderLambda (restore). Also the text values those
// steps read: a paragraph style (t_2), verbatim TTS and URL annotations (p0_2, o0_2), a clickable link (v_2: its tag
// and its packed styles j_2).
package e3

import androidx.compose.ui.text.TextSaver
import androidx.compose.ui.text.restoreStepMissing
import app.codec.ComposeLambda
import app.compose.StateSaver
import billing.product.DescriptorBuilderLambda

typealias t_2 = androidx.compose.ui.text.ParagraphStyle

class p0_2(@JvmField val a: String)

class o0_2(@JvmField val a: String)

class v_2(@JvmField val a: String, @JvmField val b: Long)

class j_2(@JvmField val a: Long)

private fun saves(what: String, saveKind: Int) = TextSaver(restoreStepMissing(what), ComposeLambda(saveKind))

private fun restores(restoreKind: Int, saveKind: Int) = TextSaver(DescriptorBuilderLambda(restoreKind), StateSaver(saveKind))

object d0_2 {
    @JvmStatic
    fun a(value: Any?, saver: TextSaver, scope: q1.c_2): Any = if (value == null) false else saver.save(scope, value) ?: false

    @JvmField val a = androidx.compose.ui.text.AnnotationRangeListSaver
    @JvmField val b = androidx.compose.ui.text.AnnotationRangeSaver
    @JvmField val c = saves("a verbatim TTS annotation", 3)
    @JvmField val d = saves("a URL annotation", 5)
    @JvmField val e = TextSaver(DescriptorBuilderLambda(19), StateSaver(12))
    @JvmField val f = TextSaver(restoreStepMissing("a clickable link"), StateSaver(23))
    @JvmField val g = saves("a paragraph style", 4)
    @JvmField val h = androidx.compose.ui.text.SpanStyleSaver
    @JvmField val i = androidx.compose.ui.text.TextLinkStylesSaver
    @JvmField val j = restores(11, 8)
    @JvmField val k = restores(12, 9)
    @JvmField val l = restores(13, 10)
    @JvmField val m = restores(14, 11)
    @JvmField val n = restores(15, 13)
    @JvmField val o = restores(17, 16)
    @JvmField val p = TextSaver(restoreStepMissing("a colour"))
    @JvmField val q = restores(18, 17)
    @JvmField val r = restores(20, 18)
    @JvmField val s = restores(21, 19)
    @JvmField val t = restores(23, 20)
    @JvmField val u = restores(24, 21)
    @JvmField val v = androidx.compose.ui.text.TextUnitSaver
    @JvmField val w = androidx.compose.ui.text.TextUnitTypeSaver
    @JvmField val x = androidx.compose.ui.text.OffsetSaver
    @JvmField val y = restores(28, 27)
    @JvmField val z = androidx.compose.ui.text.LocaleSaver
    @JvmField val A = TextSaver(restoreStepMissing("a line height style"), StateSaver(29))
    @JvmField val B = saves("a line height alignment", 0)
    @JvmField val C = saves("a line height trim", 1)
    @JvmField val D = saves("a line height mode", 2)
}

/** More of the text savers: a platform paragraph style (a), link styles in packed form (b), line break (c), text motion (d) and its linearity (e). */
object e0_2 {
    @JvmField val a = TextSaver(restoreStepMissing("a platform paragraph style"))
    @JvmField val b = saves("packed link styles", 9)
    @JvmField val c = saves("a line break", 10)
    @JvmField val d = saves("a text motion", 11)
    @JvmField val e = saves("a text motion's linearity", 12)
}
