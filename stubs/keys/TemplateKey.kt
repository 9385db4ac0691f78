// Stands in for the paywall UI library's locale key (renamed): a locale's tag.
package keys

data class TemplateKey(@JvmField val value: String)
