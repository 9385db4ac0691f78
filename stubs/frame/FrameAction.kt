// Stands in for a renamed merged frame callback of Compose (kind 16): it is handed the frame time and does nothing
// with it.
package frame

class FrameAction(@JvmField val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}
}
