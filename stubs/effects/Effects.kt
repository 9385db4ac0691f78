// Stand-ins for renamed Compose pieces (Compose is not rebuilt): a dispose action, and insets with their start and end
// paddings for a layout direction.
package effects

class DisposeAction(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?)

abstract class InsetValues {
    abstract fun startPadding(direction: Any?): Float

    abstract fun endPadding(direction: Any?): Float
}
