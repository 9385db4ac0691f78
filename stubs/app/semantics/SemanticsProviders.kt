// Stand-in for androidx.core's accessibility node provider compat (renamed; an AAR): the API 26 and older providers
// of a host, and what a provider holds.
package app.semantics

class SemanticsHolder

class SemanticsProviderApi26(@JvmField val host: Any?)

class SemanticsProviderCompat(@JvmField val host: Any?)
