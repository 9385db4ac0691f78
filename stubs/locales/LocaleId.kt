// Stands in for the paywall UI library's locale key (renamed package locales): a locale tag.
package locales

data class LocaleId(val value: String)
