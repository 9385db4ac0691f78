// Stand-in for a renamed merged lambda of the paywall UI library (not served): what it was made with (kind, a, b).
package sk

abstract class a_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : () -> Any?
