// Stands in for the paywall UI library's partial package component (not served as a jar): its one override value,
// null where the override leaves it unset.
package model

data class PackagePartialState(val value: Any?)

// A component's size: a constraint per axis (opaque bounds, null where unset).
class SizeConstraint(val min: Any?, val max: Any?)

class ComponentSize(val width: SizeConstraint, val height: SizeConstraint)

/** An offering chosen for a paywall (its identifier) and the presented offering context. */
class OfferingSelection(@JvmField val identifier: String?, @JvmField val context: Any?)
