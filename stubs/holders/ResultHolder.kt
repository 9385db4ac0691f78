// Stand-in for a renamed Media3 holder (not served): a position and its extra value.
package holders

class ResultHolder(@JvmField val value: Long, @JvmField val extra: Any?)
