// Stand-ins for Material theme defaults under renamed names (not served as jars) that app.schema.DefaultsProvider
// hands out: the type scale's 15 default text styles (plain styles here) and a plain holder.
package app.theme

import androidx.compose.ui.text.TextStyle

object DefaultKeys {
    @JvmField val displayLarge = TextStyle()
    @JvmField val displayMedium = TextStyle()
    @JvmField val displaySmall = TextStyle()
    @JvmField val headlineLarge = TextStyle()
    @JvmField val headlineMedium = TextStyle()
    @JvmField val headlineSmall = TextStyle()
    @JvmField val titleLarge = TextStyle()
    @JvmField val titleMedium = TextStyle()
    @JvmField val titleSmall = TextStyle()
    @JvmField val bodyLarge = TextStyle()
    @JvmField val bodyMedium = TextStyle()
    @JvmField val bodySmall = TextStyle()
    @JvmField val labelLarge = TextStyle()
    @JvmField val labelMedium = TextStyle()
    @JvmField val labelSmall = TextStyle()
}

object CachedCapture
