// Stands in for Compose UI's Color (androidx.compose.ui.graphics): a packed colour value.
package androidx.compose.ui.graphics

data class Color(val value: Long) {
    companion object {
        val Unspecified = Color(0x10L)
    }
}

// A path and a brush only pass through to the draw scope here.
class Path

open class Brush

/** A canvas that keeps its translation and rotation, saved and restored as a stack. */
class Canvas {
    var translateX = 0f
    var translateY = 0f
    var rotation = 0f
    private val saved = ArrayDeque<FloatArray>()

    fun save() {
        saved.addLast(floatArrayOf(translateX, translateY, rotation))
    }

    fun restore() {
        val top = saved.removeLast()
        translateX = top[0]
        translateY = top[1]
        rotation = top[2]
    }
}
