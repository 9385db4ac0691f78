// Stands in for the paywall UI library's localization helpers (renamed package localization): the locale a screen
// is shown in, and its BCP 47 tag.
package localization

class Localization(val locale: java.util.Locale) {
    val a: java.util.Locale get() = locale
}

fun localeTagOf(locale: java.util.Locale): String = locale.toLanguageTag()
