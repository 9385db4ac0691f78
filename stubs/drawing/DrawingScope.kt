// Stand-in for Compose's draw scope as compiled code reads it (renamed; Compose is not rebuilt): its packed size and
// draw context with its canvas.
package drawing

class DrawingScope(private val size: Long, private val context: Context) {
    class Context(private val canvas: Any?) {
        fun getCanvas(): Any? = canvas

        fun canvas(): androidx.compose.ui.graphics.Canvas = canvas as androidx.compose.ui.graphics.Canvas
    }

    fun drawContext(): Context = context

    fun getSize(): Long = size

    fun getDrawContext(): Context = context
}

typealias PaintScope = DrawingScope
