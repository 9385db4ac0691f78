// Stands in for the paywall UI library's constraint layout state (renamed): the spacing (dp) between items.
package layout

class ConstraintLayoutState(@JvmField val spacing: androidx.compose.runtime.State<Any?>)
