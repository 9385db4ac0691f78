// Stand-in for a renamed holder of two values (not served).
package holders

class ValueHolder(@JvmField val primary: Any?, @JvmField val secondary: Any?)
