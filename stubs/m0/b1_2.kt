// Stand-in for Compose foundation's text field key input handler (renamed; Compose is not rebuilt): its state (a, with
// d the layout), whether the field is editable (d), the undo buffer (f), dead keys (i), the key mapping (j), the
// value (c), offset mapping (g), the pending input flag (h.e), the value's change callback (k), and a(commands)
// applies edit commands.
package m0

abstract class b1_2 {
    class Buffer {
        @JvmField var a: Any? = null
    }

    class DeadKeys {
        @JvmField var a: Int? = null
    }

    class KeyCommand(@JvmField val a: Boolean)

    fun interface KeyMapping {
        fun a(event: android.view.KeyEvent): KeyCommand?
    }

    fun interface State {
        fun d(): Any?
    }

    class Input {
        @JvmField var e = false
    }

    abstract val a: State
    @JvmField var d = false
    @JvmField val f = Buffer()
    @JvmField val i = DeadKeys()
    abstract val j: KeyMapping
    abstract val c: k3.v_2
    abstract val g: Any?
    @JvmField var h: Input? = null
    abstract val k: (Any?) -> Any?

    abstract fun a(commands: List<Any?>)
}
