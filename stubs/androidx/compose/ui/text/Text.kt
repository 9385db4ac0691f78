// Stands in for Compose UI's styled text (androidx.compose.ui.text): an AnnotatedString is its text with
// style and link ranges; the builder opens a range at push and closes it at pop, as the real one does.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

private fun <T> T.orIfUnset(other: T, unset: Boolean): T = if (unset) this else other

data class SpanStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val textDecoration: TextDecoration? = null
) : AnnotatedString.Annotation {
    fun merge(other: SpanStyle?): SpanStyle = if (other == null) this else SpanStyle(
        color.orIfUnset(other.color, other.color == Color.Unspecified),
        fontSize.orIfUnset(other.fontSize, other.fontSize.type == TextUnitType.Unspecified),
        other.fontWeight ?: fontWeight,
        other.fontStyle ?: fontStyle,
        other.fontFamily ?: fontFamily,
        other.textDecoration ?: textDecoration
    )
}

data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val textDecoration: TextDecoration? = null,
    val textAlign: TextAlign = TextAlign.Unspecified,
    val lineHeight: TextUnit = TextUnit.Unspecified
) {
    fun toSpanStyle(): SpanStyle = SpanStyle(color, fontSize, fontWeight, fontStyle, fontFamily, textDecoration)

    /** Whether [other] lays text out alike: the same size, weight, style, family, line height and alignment. */
    fun hasSameLayoutAffectingAttributes(other: TextStyle): Boolean =
        fontSize == other.fontSize && fontWeight == other.fontWeight && fontStyle == other.fontStyle &&
            fontFamily == other.fontFamily && lineHeight == other.lineHeight && textAlign == other.textAlign

    fun merge(other: TextStyle?): TextStyle {
        if (other == null) return this
        val span = toSpanStyle().merge(other.toSpanStyle())
        return TextStyle(
            span.color, span.fontSize, span.fontWeight, span.fontStyle, span.fontFamily, span.textDecoration,
            textAlign.orIfUnset(other.textAlign, other.textAlign == TextAlign.Unspecified),
            lineHeight.orIfUnset(other.lineHeight, other.lineHeight.type == TextUnitType.Unspecified)
        )
    }
}

/**
 * No check that start and end are at least 0, which Compose UI's TextRange requires.
 */
data class TextRange(val start: Int, val end: Int) {
    /** The packed form (a): start in the high word, end in the low. */
    val a: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

class TextLinkStyles(
    val style: SpanStyle? = null,
    val focusedStyle: SpanStyle? = null,
    val hoveredStyle: SpanStyle? = null,
    val pressedStyle: SpanStyle? = null
)

fun interface LinkInteractionListener {
    fun onClick(link: LinkAnnotation)
}

abstract class LinkAnnotation : AnnotatedString.Annotation {
    abstract val styles: TextLinkStyles?
    abstract val linkInteractionListener: LinkInteractionListener?

    class Url(
        val url: String,
        override val styles: TextLinkStyles? = null,
        override val linkInteractionListener: LinkInteractionListener? = null
    ) : LinkAnnotation()
}

/**
 * Keeps only span styles and links; Compose UI also keeps paragraph styles and string annotations.
 */
class AnnotatedString(val text: String, val spanStyles: List<Range<SpanStyle>>, private val links: List<Range<LinkAnnotation>>) {
    data class Range<T>(val item: T, val start: Int, val end: Int)

    /** The text, under its compiled name. */
    val b: String get() = text

    /** Its annotation ranges (styles, then links), under its compiled name. */
    val a: List<e3.e_2> get() = (spanStyles + links).map { e3.e_2(it.item, it.start, it.end) }

    /** The text, under the name the text field code reads. */
    val content: String get() = text

    fun getLinkAnnotations(start: Int, end: Int): List<Range<LinkAnnotation>> = links.filter { it.start < end && start < it.end }

    override fun toString() = text

    class Builder {
        private val text = StringBuilder()
        private val ranges = ArrayList<Range<Any>>()
        private val open = ArrayList<Int>()

        val length: Int get() = text.length

        fun append(value: String) {
            text.append(value)
        }

        fun append(value: Char): Builder = apply { text.append(value) }

        fun pushStyle(style: SpanStyle): Int = push(style)

        fun pushLink(link: LinkAnnotation): Int = push(link)

        private fun push(item: Any): Int {
            ranges.add(Range(item, text.length, -1))
            open.add(ranges.lastIndex)
            return open.lastIndex
        }

        fun pop() {
            check(open.isNotEmpty()) { "Nothing to pop." }
            val index = open.removeAt(open.lastIndex)
            ranges[index] = ranges[index].copy(end = text.length)
        }

        fun addStyle(style: SpanStyle, start: Int, end: Int) {
            ranges.add(Range(style, start, end))
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T> rangesOf(type: Class<T>): List<Range<T>> = ranges.filter { type.isInstance(it.item) }
            .map { if (it.end < 0) it.copy(end = text.length) else it } as List<Range<T>>

        fun toAnnotatedString(): AnnotatedString =
            AnnotatedString(text.toString(), rangesOf(SpanStyle::class.java), rangesOf(LinkAnnotation::class.java))
    }

    constructor(text: String) : this(text, emptyList(), emptyList())

    /** The compiled form's constructor: one list of annotation ranges (or none) and the text. */
    @Suppress("UNCHECKED_CAST")
    constructor(annotations: List<Range<out Annotation>>?, text: String) : this(
        text,
        annotations.orEmpty().filter { it.item is SpanStyle } as List<Range<SpanStyle>>,
        annotations.orEmpty().filter { it.item is LinkAnnotation } as List<Range<LinkAnnotation>>
    )

    /** What a range of an annotated string carries: a span style, a paragraph style or a link. */
    interface Annotation
}

inline fun <R : Any> AnnotatedString.Builder.withLink(link: LinkAnnotation, block: AnnotatedString.Builder.() -> R): R {
    pushLink(link)
    try {
        return block(this)
    } finally {
        pop()
    }
}

/**
 * A paragraph's style, with its values in compiled form as its saver reads them: text align (a), direction (b), packed
 * line height (c), indent (d), platform style (e), line height style (f), line break (g), hyphens (h), motion (i).
 */
class ParagraphStyle(
    @JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Long, @JvmField val d: Any?, @JvmField val e: Any?,
    @JvmField val f: Any?, @JvmField val g: Int, @JvmField val h: Int, @JvmField val i: Any?,
) : AnnotatedString.Annotation

/** A range from [start] up to, not including, [end]. */
data class HalfOpenRange(val start: Int, val end: Int)

/**
 * Compose's savers of text values: restoring a saved value runs the restore step that the app's compiled code holds
 * (`billing.product.DescriptorBuilderLambda`), saving one the save step it holds (`app.codec.ComposeLambda`,
 * `app.compose.StateSaver`); a step
 * that is in no file here fails.
 */
class TextSaver(private val restoreStep: (Any) -> Any?, private val saveStep: ((Any?, Any?) -> Any?)? = null) {
    fun restore(value: Any): Any? = restoreStep(value)

    /**
     * Throws when no save step was given; Compose UI's savers save every such value.
     */
    fun save(scope: Any?, value: Any): Any? =
        (saveStep ?: throw UnsupportedOperationException("No save step for this value here"))(scope, value)
}

internal fun restoreStepMissing(what: String): (Any) -> Any? = { throw UnsupportedOperationException("No restore step for $what here") }

/**
 * These two save but cannot restore a span style or an annotation range, where Compose UI's savers
 * do both.
 */
val SpanStyleSaver = TextSaver(restoreStepMissing("a span style"), app.codec.ComposeLambda(6))
val AnnotationRangeSaver = TextSaver(restoreStepMissing("an annotation range"), app.compose.StateSaver(26))
val AnnotationRangeListSaver = TextSaver(billing.product.DescriptorBuilderLambda(22), app.compose.StateSaver(14))
val TextLinkStylesSaver = TextSaver(billing.product.DescriptorBuilderLambda(9), app.codec.ComposeLambda(7))
val TextUnitSaver = TextSaver(billing.product.DescriptorBuilderLambda(25), app.compose.StateSaver(22))
val TextUnitTypeSaver = TextSaver(billing.product.DescriptorBuilderLambda(26), app.compose.StateSaver(24))
val OffsetSaver = TextSaver(billing.product.DescriptorBuilderLambda(27), app.compose.StateSaver(25))
val LocaleSaver = TextSaver(billing.product.DescriptorBuilderLambda(29), app.compose.StateSaver(28))
