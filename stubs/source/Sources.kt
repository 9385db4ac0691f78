// Stand-in for Media3's source configuration pieces (renamed; not served): a DRM configuration and the settings made
// of it, the source options and the validator of a source's configuration.
package source

class DrmInfo(@JvmField val scheme: Any?, @JvmField val level: Any?, @JvmField val enabled: Boolean, @JvmField val pattern: Any?)

class DrmSettings(@JvmField val scheme: Any?, @JvmField val level: Any?, @JvmField val enabled: Boolean, @JvmField val pattern: app.task2.FieldName?)

class SourceOptions(@JvmField val flag: Boolean)

class SourceValidator
