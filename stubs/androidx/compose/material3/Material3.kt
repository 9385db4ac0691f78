// Stands in for Material 3 (androidx.compose.material3): the theme's type scale, and a Text that has no screen
// to draw on here: what it would show goes to the ShownTexts a host collects on this thread, if any.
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
    val bodyLarge: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp)
) {
    val bodySmall: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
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

/** Material's colour scheme: the paywall view model is handed one; nothing here reads its colours yet. */
class ColorScheme
