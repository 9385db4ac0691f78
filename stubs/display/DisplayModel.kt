// Stands in for a renamed display model of the paywall UI (not served): the colours the screen is drawn in, and
// whether they are the dark theme's.
package display

data class DisplayModel(val colorScheme: androidx.compose.material3.ColorScheme, val isDarkTheme: Boolean)
