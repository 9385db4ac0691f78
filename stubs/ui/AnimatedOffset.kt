// Stands in for a renamed Compose offset holder: the animation that drives the offset while one runs.
package ui

class AnimatedOffset(@JvmField var animatable: Value?) {
    fun interface Value {
        fun getValue(): Any
    }
}
