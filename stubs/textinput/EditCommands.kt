// Stand-in for Compose UI's text input edit commands (renamed; Compose is not rebuilt): commit, compose and delete
// commands with what their descriptions show.
package textinput

import androidx.compose.ui.text.AnnotatedString

interface EditCommand

class CommitTextCommand(@JvmField val annotatedText: AnnotatedString, @JvmField val newCursorPosition: Int) : EditCommand {
    constructor(text: String, newCursorPosition: Int) : this(AnnotatedString(text, emptyList(), emptyList()), newCursorPosition)
}

class SetComposingTextCommand(@JvmField val annotatedText: AnnotatedString, @JvmField val newCursorPosition: Int) : EditCommand

data class ComposingRegionCommand(val start: Int, val end: Int) : EditCommand

/**
 * Negative lengths are accepted here. Compose's command throws IllegalArgumentException for them.
 */
data class DeleteSurroundingCommand(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : EditCommand

data class DeleteCodePointsCommand(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : EditCommand

data class SelectionCommand(val start: Int, val end: Int) : EditCommand

class FinishComposingTextCommand : EditCommand

class DeleteAllCommand : EditCommand
