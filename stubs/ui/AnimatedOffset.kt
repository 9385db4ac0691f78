// Stands in for a renamed Compose offset holder: the animation that drives the offset while one runs; and small
// holders and steps of the paywall UI library.
package ui

class AnimatedOffset(@JvmField var animatable: Value?) {
    fun interface Value {
        fun getValue(): Any
    }
}

/** A merged step of the paywall UI library (kind 1: the back action of a content slot, which has none to run here). */
class ContentAction(@JvmField val slot: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}

/** A measured height, kept for the placement that reads it. */
class HeightState {
    @JvmField var height = 0
}

/** A merged updater of Compose foundation (kind 1: a size in density's units into a state; nothing is drawn here). */
class SizeUpdater(@JvmField val density: Any?, @JvmField val size: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}
