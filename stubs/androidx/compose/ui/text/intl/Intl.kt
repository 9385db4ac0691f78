// Stands in for Compose UI's locales (androidx.compose.ui.text.intl): a locale by its language tag, and a list of them.
package androidx.compose.ui.text.intl

data class Locale(val languageTag: String) {
    constructor(platform: java.util.Locale) : this(platform.toLanguageTag())

    val platformLocale: java.util.Locale get() = java.util.Locale.forLanguageTag(languageTag)
}

data class LocaleList(val localeList: List<Locale>) : Iterable<Locale> {
    override fun iterator(): Iterator<Locale> = localeList.iterator()
}
