// Stand-in for a Compose size limit under a renamed name (not served as a jar): a plain holder of its size.
package app.units

class SizeLimit(@JvmField val value: Int)
