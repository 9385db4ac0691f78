// Stands in for Material 3 (androidx.compose.material3): the theme's type scale, and a Text that shows as a text view
// in the view that hosts the composition (AndroidViewHost), if any; what it shows also goes to the ShownTexts a test
// collects on this thread, if any.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class Typography(
    val headlineLarge: TextStyle = TextStyle(fontSize = 32.sp, lineHeight = 40.sp),
    val headlineMedium: TextStyle = TextStyle(fontSize = 28.sp, lineHeight = 36.sp),
    val headlineSmall: TextStyle = TextStyle(fontSize = 24.sp, lineHeight = 32.sp),
    val titleLarge: TextStyle = TextStyle(fontSize = 22.sp, lineHeight = 28.sp),
    val titleMedium: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight(500), lineHeight = 24.sp),
    val titleSmall: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight(500), lineHeight = 20.sp),
    val bodyLarge: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp),
    val bodySmall: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
) {
    /** Material 3's whole type scale: its 15 styles, then their emphasized forms; the stand-in keeps the ones it holds. */
    constructor(
        displayLarge: TextStyle, displayMedium: TextStyle, displaySmall: TextStyle, headlineLarge: TextStyle,
        headlineMedium: TextStyle, headlineSmall: TextStyle, titleLarge: TextStyle, titleMedium: TextStyle,
        titleSmall: TextStyle, bodyLarge: TextStyle, bodyMedium: TextStyle, bodySmall: TextStyle, labelLarge: TextStyle,
        labelMedium: TextStyle, labelSmall: TextStyle, vararg emphasized: TextStyle
    ) : this(headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodySmall)
}

object MaterialTheme {
    val typography: Typography = Typography()
}

@Composable
fun Text(text: String, modifier: Modifier = Modifier, style: TextStyle = TextStyle()) {
    Text(AnnotatedString(text, emptyList(), emptyList()), modifier, style)
}

@Composable
fun Text(text: AnnotatedString, modifier: Modifier = Modifier, style: TextStyle = TextStyle()) {
    ShownTexts.current.get()?.add(text to style)
    val host = androidx.compose.ui.viewinterop.AndroidViewHost.current.get() ?: return
    host.addView(android.widget.TextView(host.context).apply { showText(text, style) })
}

// A packed Compose colour as an Android colour: sRGB colours carry their ARGB in the upper 32 bits.
fun argbOf(color: androidx.compose.ui.graphics.Color): Int =
    if (color.value ushr 32 != 0L) (color.value ushr 32).toInt() else color.value.toInt()

private fun weightStyle(weight: FontWeight?, style: androidx.compose.ui.text.font.FontStyle?): Int =
    (if (weight != null && weight >= FontWeight.synthesisThreshold) android.graphics.Typeface.BOLD else 0) or
        (if (style == androidx.compose.ui.text.font.FontStyle.Italic) android.graphics.Typeface.ITALIC else 0)

/** Shows an annotated string in a text view: its style, and its span styles and links as spans. */
fun android.widget.TextView.showText(text: AnnotatedString, style: TextStyle) {
    val spanned = android.text.SpannableString(text.text)
    for (range in text.spanStyles) {
        val span = range.item
        val typefaceStyle = weightStyle(span.fontWeight, span.fontStyle)
        if (typefaceStyle != 0) spanned.setSpan(android.text.style.StyleSpan(typefaceStyle), range.start, range.end, 33)
        if (span.color != androidx.compose.ui.graphics.Color.Unspecified) {
            spanned.setSpan(android.text.style.ForegroundColorSpan(argbOf(span.color)), range.start, range.end, 33)
        }
        if (span.fontFamily == androidx.compose.ui.text.font.FontFamily.Monospace) {
            spanned.setSpan(android.text.style.TypefaceSpan("monospace"), range.start, range.end, 33)
        }
        if (span.textDecoration != null) spanned.setSpan(android.text.style.UnderlineSpan(), range.start, range.end, 33)
    }
    for (range in text.getLinkAnnotations(0, text.text.length)) {
        val link = range.item
        if (link is androidx.compose.ui.text.LinkAnnotation.Url) spanned.setSpan(android.text.style.URLSpan(link.url), range.start, range.end, 33)
    }
    setText(spanned)
    if (style.color != androidx.compose.ui.graphics.Color.Unspecified) setTextColor(argbOf(style.color))
    if (style.fontSize.type == androidx.compose.ui.unit.TextUnitType.Sp) textSize = style.fontSize.value
    setTypeface(typeface, weightStyle(style.fontWeight, style.fontStyle))
}

object ShownTexts {
    val current = ThreadLocal<MutableList<Pair<AnnotatedString, TextStyle>>?>()

    fun collect(content: () -> Unit): List<Pair<AnnotatedString, TextStyle>> {
        val shown = ArrayList<Pair<AnnotatedString, TextStyle>>()
        current.set(shown)
        try {
            content()
        } finally {
            current.remove()
        }
        return shown
    }
}

// The theme's type scale as a composition local.
val LocalTypography = androidx.compose.runtime.staticCompositionLocalOf { Typography() }

/**
 * Material's colour scheme, with the baseline light colours, under the names compiled callers read: a primary,
 * b onPrimary, d onPrimaryContainer, o onBackground, p surface, q onSurface, A outline, H surfaceContainerHighest.
 */
class ColorScheme {
    @JvmField val a = 0xFF6750A4L
    @JvmField val b = 0xFFFFFFFFL
    @JvmField val d = 0xFF21005DL
    @JvmField val o = 0xFF1D1B20L
    @JvmField val p = 0xFFFEF7FFL
    @JvmField val q = 0xFF1D1B20L
    @JvmField val A = 0xFF79747EL
    @JvmField val H = 0xFFE6E0E9L
}

/** The theme's colour scheme as a composition local. */
val LocalColorScheme = androidx.compose.runtime.staticCompositionLocalOf { ColorScheme() }

// Material's text button: with no screen here it is never pressed; its label composes in place.
@Composable
fun TextButton(onClick: () -> Unit, content: @Composable () -> Unit) {
    content()
}

// Material's alert dialog: with no screen here it is never dismissed; its text and confirm button compose in place.
@Composable
fun AlertDialog(onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, text: @Composable () -> Unit) {
    text()
    confirmButton()
}
