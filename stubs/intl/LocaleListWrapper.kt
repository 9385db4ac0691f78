// Stands in for Compose's text locale list (androidx.compose.ui.text.intl.LocaleList/Locale, renamed).
package intl

class PlatformLocaleItem(val platformLocale: java.util.Locale)

class LocaleListWrapper(private val items: List<PlatformLocaleItem>) : Iterable<PlatformLocaleItem> {
    override fun iterator(): Iterator<PlatformLocaleItem> = items.iterator()
}
