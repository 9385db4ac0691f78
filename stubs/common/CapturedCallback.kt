// Stand-in for a renamed merged callback of the capture steps (not served): what it holds.
package common

class CapturedCallback(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val kind: Int)
