// Stand-in for Compose foundation's toggleable node (renamed; Compose is not rebuilt): its value and its change callback.
package toggles

class ToggleableNode(@JvmField var value: Boolean, @JvmField val onValueChange: (Boolean) -> Any?)
