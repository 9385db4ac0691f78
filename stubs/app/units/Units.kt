// Compose UI's layout direction, packed offset and packed size under renamed names.
package app.units

typealias Direction = androidx.compose.ui.unit.LayoutDirection

class PackedOffset(@JvmField val packed: Long)

class PackedSize(@JvmField val packed: Long)
