// Stand-in for Compose foundation's edit buffer and gap buffer (renamed; Compose is not rebuilt): the text, the
// selection and the composition being edited.
package buffers

import text.TextRange

class GapText(initial: String) {
    private val builder = StringBuilder(initial)

    fun length(): Int = builder.length

    fun replace(start: Int, end: Int, text: String) {
        builder.replace(start, end, text)
    }

    override fun toString(): String = builder.toString()
}

class EditBuffer(text: String) {
    @JvmField val content = GapText(text)
    @JvmField var selectionStart = 0
    @JvmField var selectionEnd = 0
    @JvmField var compositionStart = -1
    @JvmField var compositionEnd = -1

    fun composition(): TextRange? = if (compositionStart == -1) null else TextRange(compositionStart, compositionEnd)
}
