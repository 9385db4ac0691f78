// Compose foundation's delete key commands (renamed merged lambda; Compose is not rebuilt): the commands each kind
// makes of a collapsed selection (10 previous character, 11 next character, 12 previous word, 13 next word,
// 14 from the line start, 15 to the line end); none when there is nothing to delete on that side.
package components

import selection.PreparedSelection
import text.TextRange
import textinput.DeleteSurroundingCommand
import textinput.EditCommand

class DeleteCommandFactory(@JvmField val kind: Int) : (PreparedSelection) -> List<EditCommand>? {
    override fun invoke(sel: PreparedSelection): List<EditCommand>? {
        val end = TextRange.endOf(sel.selection)
        val command = when (kind) {
            10 -> DeleteSurroundingCommand(end - sel.precedingChar(), 0)
            11 -> DeleteSurroundingCommand(0, sel.followingChar() - end)
            12 -> sel.previousWordOffset()?.let { DeleteSurroundingCommand(end - it, 0) }
            13 -> sel.nextWordOffset()?.let { DeleteSurroundingCommand(0, it - end) }
            14 -> DeleteSurroundingCommand(end - sel.lineStart(), 0)
            else -> DeleteSurroundingCommand(0, sel.lineEnd() - end)
        }
        return if (command == null || command.lengthBeforeCursor + command.lengthAfterCursor == 0) null else listOf(command)
    }
}
