/*
 * Bundles many small, unrelated conversions into one function object, and the index given at
 * construction picks the branch that runs on every invoke. Indexes 0 to 2 add element lists to
 * kotlinx.serialization class descriptor builders, in the same layouts PeriodSerializer and
 * PriceSerializer use. The later indexes rebuild Compose text objects from saved lists or
 * primitive values, including link styles, annotated strings, shadows, text units, offsets and
 * locale lists. Nested entries are usually handed to the matching Compose saver. The index is the
 * only state and never changes, so each instance always performs the same conversion.
 */
package billing.product

import android.content.res.Resources
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotationRangeListSaver
import androidx.compose.ui.text.AnnotationRangeSaver
import androidx.compose.ui.text.HalfOpenRange
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LocaleSaver
import androidx.compose.ui.text.OffsetSaver
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextLinkStylesSaver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextUnitSaver
import androidx.compose.ui.text.TextUnitTypeSaver
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import state.ItemState

/**
 * Each instance is an (Any?) -> Any? function whose branch is fixed by this index. Any index not
 * listed below, including a negative one, falls through to the last branch, which builds a Locale
 * from a string.
 */
class DescriptorBuilderLambda(val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Each branch casts value to the type it expects, so a value of the wrong type throws
        // ClassCastException instead of returning null.
        return when (index) {
            0 -> {
                // Element order sets the indices 0, 1 and 2 that a decoder reports, so it must
                // match PeriodSerializer's reads. The branch itself yields Unit.
                val arg: ClassSerialDescriptorBuilder = value as ClassSerialDescriptorBuilder
                arg.element("value", Int.serializer().descriptor)
                val stringDescriptor = String.serializer().descriptor
                arg.element("unit", stringDescriptor)
                arg.element("iso8601", stringDescriptor)
            }

            1 -> {
                // Declares the Price layout in PriceSerializer's order: formatted at 0,
                // amount_micros at 1 and currency_code at 2.
                val arg: ClassSerialDescriptorBuilder = value as ClassSerialDescriptorBuilder
                val stringDescriptor = String.serializer().descriptor
                arg.element("formatted", stringDescriptor)
                arg.element("amount_micros", Long.serializer().descriptor)
                arg.element("currency_code", stringDescriptor)
            }

            2 -> {
                // Builds a four-element structure whose nested elements reuse other serializers'
                // descriptors, so changing those layouts changes this one too.
                val arg: ClassSerialDescriptorBuilder = value as ClassSerialDescriptorBuilder
                arg.element("billing_period", PeriodSerializer.descriptor)
                arg.element("recurrence_mode", CachedCapture.descriptor)
                arg.element("billing_cycle_count", CycleCount.serializer.descriptor)
                arg.element("price", PriceSerializer.descriptor)
            }

            3 -> {
                // Returns an iterator over the given sequence, not an element of it.
                val arg: Sequence<*> = value as Sequence<*>
                arg.iterator()
            }

            4 -> value == null
            // Night mode check: UI_MODE_NIGHT_MASK == UI_MODE_NIGHT_YES
            5 -> ((value as Resources).configuration.uiMode and 0x30) == 32
            6 -> (value as ItemState).value
            // True for any annotation that is not a ParagraphStyle, so it works as a filter that
            // keeps every other annotation kind.
            7 -> (value as AnnotatedString.Annotation) !is ParagraphStyle
            8 -> {
                // Renders a half-open interval: start 2 and end 5 give "[2, 5)", with 5 excluded.
                val range = value as HalfOpenRange
                "[${range.start}, ${range.end})"
            }

            9 -> {
                // Expects four entries in the order default, focused, hovered, pressed. An entry
                // stored as false or null becomes a null style, and any other entry is restored
                // through SpanStyleSaver. A list shorter than four throws
                // IndexOutOfBoundsException.
                val list = value as List<*>
                val arg0 = list[0]
                val style = if (arg0 == false || arg0 == null) null else SpanStyleSaver.restore(arg0) as SpanStyle?
                val arg1 = list[1]
                val focusedStyle = if (arg1 == false || arg1 == null) null else SpanStyleSaver.restore(arg1) as SpanStyle?
                val arg2 = list[2]
                val hoveredStyle = if (arg2 == false || arg2 == null) null else SpanStyleSaver.restore(arg2) as SpanStyle?
                val arg3 = list[3]
                val pressedStyle = if (arg3 == false || arg3 == null) null else SpanStyleSaver.restore(arg3) as SpanStyle?
                TextLinkStyles(style, focusedStyle, hoveredStyle, pressedStyle)
            }

            10 -> {
                // Entry 0 is the text and entry 1 the saved annotation ranges. A false or null
                // entry 1 means no annotations, but a null text throws at the !!.
                val list = value as List<*>
                val arg1 = list[1]
                val annotations = if (arg1 == false || arg1 == null) null
                else AnnotationRangeListSaver.restore(arg1) as List<AnnotatedString.Range<out AnnotatedString.Annotation>>?
                val text = list[0] as String?
                AnnotatedString(annotations, text!!)
            }

            11 -> TextDecoration(value as Int)
            12 -> {
                val list = value as List<*>
                // Accepts any Number, so a saved Double such as 1.5 becomes 1.5f.
                TextGeometricTransform(
                    (list[0] as Number).toFloat(),
                    (list[1] as Number).toFloat()
                )
            }

            13 -> {
                // Both indent values are required. A null entry reaches !! and throws, while false
                // is not special-cased here and goes to TextUnitSaver like any other entry.
                val list = value as List<*>
                val arg0 = list[0]
                val firstLine = (if (arg0 != null) TextUnitSaver.restore(arg0) as TextUnit? else null)!!
                val arg1 = list[1]
                val restLine = (if (arg1 != null) TextUnitSaver.restore(arg1) as TextUnit? else null)!!
                TextIndent(firstLine, restLine)
            }

            14 -> FontWeight(value as Int)
            15 -> BaselineShift(value as Float)
            16 -> {
                val list = value as List<*>
                // Both ends must be non-null Ints; for example, [3, 7] gives TextRange(3, 7).
                val start = (list[0] as Int?)!!
                val end = (list[1] as Int?)!!
                TextRange(start, end)
            }

            17 -> {
                val list = value as List<*>
                val arg0 = list[0]
                // The colour is stored as an Int, false stands for Color.Unspecified, and null
                // throws. The offset and blur radius must also be present, or the !! throws.
                val color = (if (arg0 != null) {
                    if (arg0 == false) Color.Unspecified else Color(arg0 as Int)
                } else {
                    null
                })!!
                val arg1 = list[1]
                val offset = (if (arg1 != null) OffsetSaver.restore(arg1) as Offset? else null)!!
                val blurRadius = (list[2] as Float?)!!
                Shadow(color, offset, blurRadius)
            }

            18 -> TextAlign(value as Int)
            19 -> {
                val list = value as List<*>
                // The URL is required, and the styles follow the false-or-null rule used
                // elsewhere. The third constructor argument is always null.
                val url = (list[0] as String?)!!
                val arg1 = list[1]
                LinkAnnotation.Url(
                    url,
                    if (arg1 == false || arg1 == null) null else TextLinkStylesSaver.restore(arg1) as TextLinkStyles?,
                    null
                )
            }

            20 -> TextDirection(value as Int)
            21 -> Hyphens(value as Int)
            22 -> {
                val list = value as List<*>
                // Presized to the input length and filled in order. A false or null entry throws
                // at !!, so a returned list always has exactly one range per input entry.
                val col2 = ArrayList<AnnotatedString.Range<*>>(list.size)
                for (i in 0 until list.size) {
                    val item = list[i]
                    val range = if (item == false || item == null) null
                    else AnnotationRangeSaver.restore(item) as AnnotatedString.Range<*>?
                    col2.add(range!!)
                }
                col2
            }

            23 -> FontStyle(value as Int)
            24 -> FontSynthesis(value as Int)
            25 -> {
                val arg: Any? = value
                // A bare false, not a list, stands for TextUnit.Unspecified. Otherwise entry 0 is
                // the Float amount and entry 1 the saved unit type, and both are required.
                if (arg == false) {
                    TextUnit.Unspecified
                } else {
                    val list = arg as List<*>
                    val number = (list[0] as Float?)!!
                    val arg1 = list[1]
                    val type = (if (arg1 != null) TextUnitTypeSaver.restore(arg1) as TextUnitType? else null)!!
                    TextUnit(number, type)
                }
            }

            // Maps saved codes 0 and 1 to two distinct unit types. Every other value, including
            // null or a non-Int, falls to the last branch.
            26 -> when (value) {
                0 -> TextUnitType(0x200000000L)
                1 -> TextUnitType(0x100000000L)
                else -> TextUnitType(0L)
            }

            27 -> {
                val arg: Any? = value
                // A bare false yields a fixed packed constant without reading any list.
                if (arg == false) {
                    Offset(0x7FC000007FC00000L)
                } else {
                    val arg8: Any? = (arg as List<*>).get(0)
                    val arg0: Float = (arg8 as Float?)!!
                    val arg9: Any? = arg.get(1)
                    val arg1: Float = (arg9 as Float?)!!
                    // Packs x into the high 32 bits and y into the low 32. The mask removes the
                    // sign extension of y's bits: for y = -1f the raw bits 0xBF800000 widen to
                    // 0xFFFFFFFFBF800000, and without the mask the ones would overwrite x.
                    Offset(
                        java.lang.Float.floatToRawIntBits(arg0).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(
                            arg1
                        ).toLong() and 0x00000000FFFFFFFFL)
                    )
                }
            }

            28 -> {
                val list = value as List<*>
                // Same rule as the range list: every entry must restore to a Locale, a false or
                // null entry throws, and entry order is kept in the LocaleList.
                val locales = ArrayList<Locale>(list.size)
                for (i in 0 until list.size) {
                    val item = list[i]
                    val locale = if (item == false || item == null) null else LocaleSaver.restore(item) as Locale?
                    locales.add(locale!!)
                }
                LocaleList(locales)
            }

            else -> Locale(value as String)
        }
    }
}
