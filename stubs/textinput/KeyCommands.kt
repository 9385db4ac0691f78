// Compose foundation's hardware-key text editing (renamed; Compose is not rebuilt): the key commands (in the order
// their when-mapping switches over), the key input of a field (its value, single-line flag and IME action, the
// clipboard actions of its selection manager, its undo buffer) applying edit commands to its value and handing the
// new value on, and the block-store read a restore launches.
package textinput

import kotlinx.coroutines.CoroutineScope

enum class KeyCommand {
    LEFT_CHAR, RIGHT_CHAR, LEFT_WORD, RIGHT_WORD, PREV_PARAGRAPH, NEXT_PARAGRAPH, LINE_START, LINE_END, LINE_LEFT,
    LINE_RIGHT, UP, DOWN, CENTER, PAGE_UP, PAGE_DOWN, HOME, END, COPY, PASTE, CUT, DELETE_PREV_CHAR, DELETE_NEXT_CHAR,
    DELETE_PREV_WORD, DELETE_NEXT_WORD, DELETE_FROM_LINE_START, DELETE_TO_LINE_END, SELECT_ALL, SELECT_LEFT_CHAR,
    SELECT_RIGHT_CHAR, SELECT_UP, SELECT_DOWN, SELECT_PAGE_UP, SELECT_PAGE_DOWN, SELECT_HOME, SELECT_END,
    SELECT_LEFT_WORD, SELECT_RIGHT_WORD, SELECT_PREV_PARAGRAPH, SELECT_NEXT_PARAGRAPH, SELECT_LINE_START,
    SELECT_LINE_END, SELECT_LINE_LEFT, SELECT_LINE_RIGHT, DESELECT, NEW_LINE, TAB, UNDO, REDO, CHARACTER_PALETTE,
}

/** A field's undo buffer: entries as a linked stack of cells (value, next), and the characters they hold. */
class UndoManager {
    @JvmField var undoStack: common.Cell? = null
    @JvmField var redoStack: common.Cell? = null
    @JvmField var storedCharacters = 0

    /** Puts [value] on the undo stack unless it is the value on top already; a new edit drops what redo held. */
    fun snapshot(value: TextFieldValue) {
        val top = undoStack?.value as TextFieldValue?
        if (top != null && top.annotatedString.text == value.annotatedString.text && top.selection == value.selection) return
        undoStack = common.Cell(23, undoStack, value)
        storedCharacters += value.annotatedString.text.length
        // storedCharacters has no cap here. Compose's undo manager drops its oldest entries once
        // the stored characters pass its limit.
        redoStack = null
    }
}

/** The IME action handler a single-line field runs on Enter (none here: not handled). */
fun interface ImeHandler {
    fun perform(imeAction: Int): Boolean
}

class ImeOwner(@JvmField val handler: ImeHandler)

class ImeActions(@JvmField val owner: ImeOwner)

class KeyInputState(@JvmField val imeActions: ImeActions = ImeActions(ImeOwner { false }))

class KeyInput(
    @JvmField var value: TextFieldValue,
    @JvmField val onValueChange: (Any?) -> Any?,
    @JvmField val singleLine: Boolean = false,
    @JvmField val imeAction: Int = 0,
    @JvmField val undoManager: UndoManager? = UndoManager(),
    @JvmField val selectionManager: selection.TextFieldSelectionManager = selection.TextFieldSelectionManager(),
    @JvmField val state: KeyInputState = KeyInputState(),
) {
    /** Applies [commands] to the value and hands the new value on. */
    fun apply(commands: List<*>) {
        value = TextFieldValue.applyCommands(value, commands)
        onValueChange(value)
    }
}

/** Reads the block store's entries for a restore, then runs what follows (no block store here: nothing is read). */
class SuspendedCall(
    @JvmField val client: Any?,
    @JvmField val request: Any?,
    @JvmField val then: () -> Any?,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        then()
    }
}
