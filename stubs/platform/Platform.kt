// Stands in for Kotlin's platform implementation lookups (kotlin.internal PlatformImplementations, renamed): the Java
// feature version and the reflective Throwable.addSuppressed; and for Compose UI's Android platform pieces (renamed;
// Compose is not rebuilt): the accessibility delegate of the host view (its virtual node ids, the nodes on screen, the
// text selection's start and end nodes, the scroll ranges it reports), a scroll observation (the axes and the last
// positions seen), and key and motion input, which no Compose node handles here.
// Also Compose's software keyboard controller.
package platform

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * A holder of a coroutine scope (also a text input session's owner: its input session, once it has one), of a managed
 * store's entry, and of a view (renamed library holders).
 */
class ScopeHolder(@JvmField val scope: kotlinx.coroutines.CoroutineScope) {
    lateinit var session: app.input.InputSession
}

class StoreHolder(@JvmField val entry: Entry) {
    class Entry(@JvmField val store: Any?)
}

class ViewHost(@JvmField val view: android.view.View)

/** Compose UI's viewport of a view: its size (packed) and position. */
class ViewportInfo(@JvmField val position: Long, @JvmField val size: Any?)

object ViewMetrics {
    @JvmStatic
    fun measure(view: android.view.View): ViewportInfo =
        ViewportInfo(0L, (view.width.toLong() shl 32) or (view.height.toLong() and 0xffffffffL))
}

object JdkVersion {
    @JvmField
    val version: Int? = Runtime.version().feature()
}

object ReflectiveSuppression {
    /**
     * getMethod throws when Throwable has no addSuppressed, so this is never null; Kotlin's own
     * lookup gives null in that case.
     */
    @JvmField
    val addSuppressedMethod: java.lang.reflect.Method? = Throwable::class.java.getMethod("addSuppressed", Throwable::class.java)
}

/** A scroll axis: its current value. */
class ScrollAxis(@JvmField val value: () -> Any?)

class NodeInfo(@JvmField val info: AccessibilityNodeInfo)

class AccessibilityNode(@JvmField val view: View) {
    @JvmField var startId = -1
    @JvmField var endId = -1
    @JvmField var startInfo: NodeInfo? = null
    @JvmField var endInfo: NodeInfo? = null
    @JvmField val horizontalRanges = HashMap<Int, ScrollAxis>()
    @JvmField val verticalRanges = HashMap<Int, ScrollAxis>()
    private val nodes = HashMap<Int, semantics.NodeState>()

    fun nodes(): Map<Int, semantics.NodeState> = nodes

    /** The virtual id of semantics node [id]; the root's is -1. */
    fun toVirtualId(id: Int): Int = id

    /**
     * Always an empty Rect, where Compose's accessibility delegate uses the node's bounds on
     * screen.
     */
    fun boundsOf(node: semantics.NodeState): android.graphics.Rect = android.graphics.Rect()

    fun notifyLayoutChanged(layoutNode: node.LayoutNode) {
        view.invalidate()
    }
}

class DragState(@JvmField val id: Int, @JvmField val xSource: ScrollAxis?, @JvmField val ySource: ScrollAxis?) {
    @JvmField var lastX: Float? = null
    @JvmField var lastY: Float? = null
}

class KeyInputHandler {
    companion object {
        @JvmStatic
        fun handleKeyEvent(handler: KeyInputHandler?, event: KeyEvent?): Boolean = false

        @JvmStatic
        fun handleMotionEvent(event: MotionEvent?, handler: KeyInputHandler?): Boolean = false
    }
}

/** Compose's software keyboard controller (renamed): showing it does nothing here (no keyboard). */
class KeyboardHandleImpl {
    fun show() {}
}

/** Compose UI's composition locals under another renamed name. */
object Locals {
    @JvmField val LocalDensity = androidx.compose.ui.platform.LocalDensity
}
