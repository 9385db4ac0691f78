// Stands in for Compose UI's locales (androidx.compose.ui.text.intl): a locale by its language tag, and a list of them.
package androidx.compose.ui.text.intl

data class Locale(val languageTag: String) {
    constructor(platform: java.util.Locale) : this(platform.toLanguageTag())

    val platformLocale: java.util.Locale get() = java.util.Locale.forLanguageTag(languageTag)

    /** The platform locale, as compiled callers read it. */
    val a: java.util.Locale get() = platformLocale
}

/**
 * Compose's LocaleList is a Collection with size and indexing, but here it is only Iterable.
 */
data class LocaleList(val localeList: List<Locale>) : Iterable<Locale> {
    override fun iterator(): Iterator<Locale> = localeList.iterator()

    /** The locales, as compiled callers read them. */
    val a: List<Locale> get() = localeList
}
