// Stands in for the paywall UI library's result of resolving overrides (renamed; not served as a jar): a success
// with its value, or a failure with its value (an error list).
package gn

open class Resolution(@JvmField val value: Any?)

class Success(value: Any?) : Resolution(value)

class Failure(value: Any?) : Resolution(value)

class ErrorList(@JvmField val items: List<Any?>)
