// Stand-ins for Compose foundation's text field state under the names the code uses (renamed; not served): its text
// delegate (what is laid out, and the paragraph intrinsics once laid out), the last layout result it keeps with its
// coordinates, whether that result is stale, the one-line height, and the helpers that round a size up and tell the
// input service of a new layout.
package app.paywall4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class TextDelegate(
    val text: AnnotatedString,
    val style: TextStyle,
    val density: Density,
    val maxLines: Int = Int.MAX_VALUE,
    val softWrap: Boolean = true,
    val overflow: TextOverflow = TextOverflow.Clip,
    val placeholders: List<Any?> = emptyList(),
    val fontFamilyResolver: Any? = null,
) {
    var paragraphIntrinsics: ParagraphIntrinsics? = null
        private set

    /**
     * Ignores the layout direction and builds the intrinsics only once, unlike Compose's
     * TextDelegate, which rebuilds them when the direction changes or resolved fonts go stale.
     */
    fun layoutIntrinsics(layoutDirection: LayoutDirection) {
        if (paragraphIntrinsics == null) paragraphIntrinsics = ParagraphIntrinsics(text, style, density)
    }
}

/** The layout result's proxy under the name here. */
typealias LayoutResultHolder = app.textfield.LayoutProxy

class OfferingsSource(val delegate: TextDelegate) {
    val layoutResultState: MutableState<LayoutResultHolder?> = mutableStateOf(null)
    var layoutResultStale = true
    val singleLineHeight: MutableState<Dp> = mutableStateOf(Dp(0f))

    fun layoutResult(): LayoutResultHolder? = layoutResultState.value
}

object ContentFormatter {
    @JvmStatic
    fun ceilToInt(value: Float): Int = kotlin.math.ceil(value).toInt()

    /** A new layout: the input service has none here to tell. */
    @JvmStatic
    fun notifyLayoutChange(state: OfferingsSource, value: k3.v_2, offsetMapping: k3.p_2) {}
}

/** The text field state under another renamed name. */
typealias TextFieldState = OfferingsSource

/** The text field cursor's width. */
object CursorMetrics {
    @JvmField val width = Dp(2f)
}
