// Stand-in for Compose animation's running animation scope (renamed; not served): its value state, vector converter
// and velocity vector; cancelling it stops it.
package animation

class AnimationProgress(
    @JvmField val valueState: androidx.compose.runtime.State<Any?>,
    @JvmField val converter: Converter,
    @JvmField val velocityVector: Any?,
) {
    class Converter(@JvmField val fromVector: (Any?) -> Any?)

    @JvmField var isRunning = true

    fun cancel() {
        isRunning = false
    }
}
