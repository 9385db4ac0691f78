// Stand-in for Compose foundation's text-field selection manager and its handle switch map (renamed; Compose is not
// rebuilt): what the magnifier step reads — the dragged position (i), the text (m), the dragged handle (q), the
// selection (n), the layout state (d) and the offset mapping (b). Nothing drags here, so it holds no drag.
package x0

class q0_2 {
    /** The field's text: b is its string. */
    class Text(@JvmField val b: String)

    /** The selection: b packs its start and end offsets. */
    class Selection(@JvmField val b: Long)

    /** The offset mapping between the original and the transformed text. */
    open class OffsetMapping {
        open fun b(offset: Int): Int = offset
    }

    class Annotated(@JvmField val a: Text?)

    class LayoutState(@JvmField val a: Annotated, private val result: app.textfield.LayoutProxy?) {
        /** The layout result's proxy (its result a holds the paragraphs b). */
        fun d(): app.textfield.LayoutProxy? = result
    }

    @JvmField var d: LayoutState? = null
    @JvmField var b: OffsetMapping = OffsetMapping()
    @JvmField val q: d1.c1_2<Any?> = d1.m1_2(null)
    private var text: Text? = null
    private var selection = Selection(0)

    fun i(): z1.b_2? = null
    fun m(): Text? = text
    fun n(): Selection = selection
}

/** The ordinal switch map of the selection handle (start 1, end 2, cursor 3). */
object s0_2 {
    @JvmField val `$SwitchMap$m0$c0_2` = IntArray(m0.c0_2.entries.size) { it + 1 }
}
