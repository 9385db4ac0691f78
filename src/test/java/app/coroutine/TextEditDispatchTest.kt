/*
 * Checks that the word-selecting key commands, run through TextEditDispatch on a caret inside a
 * word, keep the anchor and move the selection's end to that word's edge.
 */
package app.coroutine

import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test
import selection.PreparedSelection
import text.TextRange
import textinput.KeyCommand
import textinput.KeyInput
import textinput.TextFieldValue

/** Key commands on a text field's selection. */
class TextEditDispatchTest {
    @Test
    fun theShiftWordCommandsExtendTheSelectionTheWayThePlainWordMovesGo() {
        for ((command, expected) in listOf(KeyCommand.SELECT_LEFT_WORD to 4, KeyCommand.SELECT_RIGHT_WORD to 7)) {
            // The caret sits at 5, between the t and w of "two", so the left word edge is 4 and
            // the right one 7.
            val value = TextFieldValue(AnnotatedString("one two three"), TextRange.pack(5, 5), null)
            val selection = PreparedSelection(value)
            TextEditDispatch(command, KeyInput(value, { it }), Ref.BooleanRef(), 27).invoke(selection)
            assertEquals(command.name, TextRange.pack(5, expected), selection.selection)
        }
    }
}
