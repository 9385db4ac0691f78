// Stand-in for Compose foundation's text field selection state (renamed x0.j0_2): the text (g.b), the selection
// packed in f (start high, end low), and the offsets of the previous and next word (e, d) and paragraph (c, b); the
// stand-in finds them at whitespace and line breaks.
package x0

class j0_2(@JvmField val g: Text, @JvmField val f: Long) {
    data class Text(@JvmField val b: String) {
        fun subSequence(start: Int, end: Int): Text = Text(b.substring(start, end))
    }

    /** The state an edit of a text field's value works on (its offset mapping, layout and undo buffer aside). */
    constructor(value: k3.v_2, mapping: Any?, layout: Any?, buffer: Any?) : this(value.a, value.selection)

    private val cursor get() = (f and 0xffffffffL).toInt()

    private fun before(separator: (Char) -> Boolean): Int? {
        if (cursor <= 0) return null
        var i = cursor - 1
        while (i > 0 && separator(g.b[i - 1]).not()) i--
        return i
    }

    private fun after(separator: (Char) -> Boolean): Int? {
        if (cursor >= g.b.length) return null
        var i = cursor + 1
        while (i < g.b.length && separator(g.b[i]).not()) i++
        return i
    }

    fun e(): Int? = before(Char::isWhitespace)
    fun d(): Int? = after(Char::isWhitespace)
    fun c(): Int? = before { it == '\n' }
    fun b(): Int? = after { it == '\n' }
}
