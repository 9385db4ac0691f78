package app.resources

import java.util.Locale

/** The texts a paywall takes from the app's resources, in the locale given. */
class ResourceProvider(val locale: Locale) {
    /** A discount in whole percent ("30%"). */
    fun percentOff(percent: Int): String = String.format(locale, "%d%%", percent)
}
