// Stand-in for a renamed merged measure lambda of the paywall UI library (not served): what it measures with.
package widgets

class MeasureBlock(@JvmField val interaction: Any?, @JvmField val counter: Any?, @JvmField val model: Any?, @JvmField val kind: Int)
