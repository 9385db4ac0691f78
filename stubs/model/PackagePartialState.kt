// Stands in for the paywall UI library's partial package component (not served as a jar): its one override value,
// null where the override leaves it unset.
package model

data class PackagePartialState(val value: Any?)
