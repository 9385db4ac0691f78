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

// Typography's renamed fields (z0.r3_2) follow its constructor's order: g titleLarge, h titleMedium, j bodyLarge,
// k bodyMedium.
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

    /**
     * Fixed here, not a constructor parameter as in Material 3, so the full constructor's
     * bodyMedium argument is dropped.
     */
    val bodyMedium: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)

    @JvmField val f = headlineSmall
    @JvmField val g = titleLarge
    @JvmField val h = titleMedium
    @JvmField val j = bodyLarge
    @JvmField val k = bodyMedium
}

object MaterialTheme {
    /**
     * A fixed default, unlike Material 3, where typography reads the value the theme provides
     * through LocalTypography.
     */
    val typography: Typography = Typography()
    val colorScheme: ColorScheme get() = LocalColorScheme.current
}

@Composable
fun Text(text: String, modifier: Modifier = Modifier, style: TextStyle = TextStyle()) {
    Text(AnnotatedString(text, emptyList(), emptyList()), modifier, style)
}

// Text in a colour, weight and alignment, which go into its style.
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: androidx.compose.ui.text.style.TextAlign? = null,
    style: TextStyle = TextStyle(),
) {
    Text(text, modifier, style.merge(TextStyle(color = color, fontWeight = fontWeight,
        textAlign = textAlign ?: androidx.compose.ui.text.style.TextAlign.Unspecified)))
}

@Composable
fun Text(text: AnnotatedString, modifier: Modifier = Modifier, style: TextStyle = TextStyle()) {
    // The modifier is ignored, unlike Material 3, where it decorates and sizes the text.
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
        val outer = current.get()
        current.set(shown)
        try {
            content()
        } finally {
            current.set(outer)
        }
        return shown
    }
}

// The theme's type scale as a composition local.
val LocalTypography = androidx.compose.runtime.staticCompositionLocalOf { Typography() }

/**
 * Material's colour scheme, the baseline light one, under the names compiled callers read, packed as Compose packs
 * a colour (its ARGB in the upper 32 bits), in its constructor's order: a primary, b onPrimary, d onPrimaryContainer,
 * o onBackground, p surface, q onSurface, r surfaceVariant, y errorContainer, z onErrorContainer, A outline,
 * H surfaceContainerHighest.
 */
class ColorScheme {
    @JvmField val a: Long = 0xFF6750A4L shl 32
    @JvmField val b: Long = 0xFFFFFFFFL shl 32
    @JvmField val d: Long = 0xFF21005DL shl 32
    @JvmField val o: Long = 0xFF1D1B20L shl 32
    @JvmField val p: Long = 0xFFFEF7FFL shl 32
    @JvmField val q: Long = 0xFF1D1B20L shl 32
    @JvmField val r: Long = 0xFFE7E0ECL shl 32
    @JvmField val y: Long = 0xFFF9DEDCL shl 32
    @JvmField val z: Long = 0xFF410E0BL shl 32
    @JvmField val A: Long = 0xFF79747EL shl 32
    @JvmField val H: Long = 0xFFE6E0E9L shl 32

    val onSurface get() = androidx.compose.ui.graphics.Color(q)
}

val LocalColorScheme = androidx.compose.runtime.staticCompositionLocalOf { ColorScheme() }

// Material's text button: as the button below.
@Composable
fun TextButton(onClick: () -> Unit, content: @Composable () -> Unit) {
    Button(onClick, true) { content() }
}

// Material's button: in a view group being composed into, a platform Button with its content's texts as its label,
// enabled or not, that runs onClick when clicked; with no such view group its content composes in place.
@Composable
fun Button(onClick: () -> Unit, enabled: Boolean, content: @Composable () -> Unit) {
    val host = androidx.compose.ui.viewinterop.AndroidViewHost.current.get()
    if (host == null) {
        content()
        return
    }
    // The label composes into a view group of its own, which the button's text replaces.
    androidx.compose.ui.viewinterop.AndroidViewHost.current.set(android.widget.LinearLayout(host.context))
    val label = try {
        ShownTexts.collect(content)
    } finally {
        androidx.compose.ui.viewinterop.AndroidViewHost.current.set(host)
    }
    ShownTexts.current.get()?.addAll(label)
    host.addView(android.widget.Button(host.context).also {
        it.text = label.joinToString(" ") { shown -> shown.first.text }
        it.isEnabled = enabled
        it.setOnClickListener { onClick() }
    })
}

// Material's alert dialog: with no screen here it is never dismissed; its text and confirm button compose in place.
@Composable
fun AlertDialog(onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, text: @Composable () -> Unit) {
    text()
    confirmButton()
}

// An image or icon: with no painter to draw here, a plain placeholder, a solid square of the tint (grey when there
// is none), with its description, in the view group being composed into.
@Composable
fun ImagePlaceholder(contentDescription: String?, tint: Long) {
    val host = androidx.compose.ui.viewinterop.AndroidViewHost.current.get() ?: return
    val argb = if (tint == 0x10L || tint == 0L) 0xFF9E9E9E.toInt() else (tint ushr 32).toInt()
    host.addView(android.view.View(host.context).also {
        it.setBackgroundColor(argb)
        it.contentDescription = contentDescription
        it.layoutParams = android.view.ViewGroup.LayoutParams(48, 48)
    })
}
