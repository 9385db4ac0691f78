// Stand-ins for Compose foundation's selection gesture handler and draw state (renamed; Compose is not rebuilt): the
// handler's manager and its selection update; the draw state's size, canvas and transform.
package foundation

abstract class SelectionGestureHandler(@JvmField val manager: Any?) {
    abstract fun updateSelection(value: Any?, position: Long, isStartHandle: Boolean, mode: Any?)
}

abstract class DrawState(@JvmField val transform: Any?) {
    abstract fun currentSize(): Long

    abstract fun canvas(): Canvas

    /** Compose UI's canvas: save, restore and clip (op 0 difference, 1 intersect). */
    abstract class Canvas {
        abstract fun save()

        abstract fun restore()

        abstract fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int)
    }
}
