// Stands in for the paywall UI library's locale key (renamed; also locales.LocaleId): a locale's tag.
package keys

data class TemplateKey(@JvmField val value: String)
