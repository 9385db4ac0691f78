// Stand-in for Compose foundation's text editing commands (renamed; Compose is not rebuilt): a command applied to an
// edit buffer, the editor value it yields (text, selection, composition), and the formatter of a failed batch's
// commands (the failing one marked).
package editing

import buffers.EditBuffer
import text.StyledText
import text.TextRange

fun interface EditStep {
    fun applyTo(buffer: EditBuffer)
}

class EditorValue(@JvmField val text: StyledText, @JvmField val selection: TextRange, @JvmField val composition: TextRange?)

class CommandFormatter(@JvmField val kind: Int, private val failed: EditStep?, private val owner: Any?) : (EditStep) -> CharSequence {
    /**
     * Each step is shown only by its class's simple name, whereas Compose's batch error message
     * also writes out the arguments of the commands it knows.
     */
    override fun invoke(step: EditStep): CharSequence = (if (step === failed) " > " else "   ") + step.javaClass.simpleName
}
