// Stands in for the paywall UI library's video sources of a component (renamed package gn, not served as a jar):
// an opaque value that overrides carry.
package gn

class MediaSources(entries: Map<keys.TemplateKey, Any?> = emptyMap(), fallback: Any? = null) : maps.ComponentMap(entries, fallback)
