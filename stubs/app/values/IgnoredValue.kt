// Stand-in for the paywall UI library's marker of a value a mapping ignores (renamed; not served).
package app.values

object IgnoredValue
