// Stands in for the paywall UI library's localized map (renamed; not served as a jar): values by locale key, and the
// default value (its first) for a locale it has none for.
package maps

open class ComponentMap(private val entries: Map<keys.TemplateKey, Any?>, fallback: Any?) {
    @JvmField
    val defaultValue: Lazy<Any?> = lazy { fallback ?: entries.values.firstOrNull() }

    fun getOrDefault(key: keys.TemplateKey, default: Any?): Any? = entries[key] ?: default
}
