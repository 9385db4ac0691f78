// Stand-in for Media3's track selection (renamed; not served): the selection parameters, one track's info (its
// renderer, group, index in the group, the parameters and its support flags), and the factory of a group's infos.
package selection

import com.google.common.collect.ImmutableList
import media.common.TrackGroupInfo

class SelectionParameters

class TrackInfo(
    @JvmField val rendererIndex: Int,
    @JvmField val group: TrackGroupInfo,
    @JvmField val trackIndex: Int,
    @JvmField val parameters: SelectionParameters,
    @JvmField val support: Int,
)

fun interface TrackInfoFactory {
    fun createTrackInfos(rendererIndex: Int, group: TrackGroupInfo, support: IntArray): ImmutableList<*>
}

/** Compose foundation's text field selection manager (renamed): its value, state, clipboard and flags. */
abstract class FieldSelectionManager(@JvmField val state: textinput.FieldState?, @JvmField val clipboard: Any?, @JvmField val hasClipContent: androidx.compose.runtime.State<Any?>) {
    /** A value: its text (annotatedString.text) and selection. */
    class Value(@JvmField val annotatedString: Text, @JvmField val selection: Long)

    class Text(@JvmField val text: String)

    abstract fun isEnabled(): Boolean

    abstract fun isEditable(): Boolean

    abstract fun fieldValue(): Value
}

/** A clipboard task of the text field (renamed merged lambda: 1 cut, 2 copy, 3 paste). */
class ClipboardTask(@JvmField val manager: Any?, @JvmField val completion: Any?, @JvmField val kind: Int)

/** A selection action of the text field (renamed merged lambda: 0, 1 select all, 2 autofill). */
class SelectionAction(@JvmField val manager: Any?, @JvmField val kind: Int)

/** Compose foundation's selection handle info and its pieces (renamed; Compose is not rebuilt). */
enum class HandleAnchor { Left, Middle, Right }

data class HandleInfo(val handle: Any?, val position: Long, val anchor: HandleAnchor, val visible: Boolean)

object SelectionKeys {
    @JvmField val HANDLE_INFO = semantics.SemanticsKey("SelectionHandleInfo")
}

fun interface HandlePositionProvider {
    fun position(): Long
}

/** How a selection snaps (by character, word, paragraph). */
enum class SelectionAdjustment { NONE, CHARACTER, WORD, PARAGRAPH }

/** A text field's selection manager: selection mode, the toolbar and the handles' state (nothing shows them here). */
class TextFieldSelectionManager {
    @JvmField var selectionMode = false
    @JvmField var toolbarShown = false
    @JvmField var handleState: Any? = null

    fun enterSelectionMode(showFloatingToolbar: Boolean) {
        selectionMode = true
        toolbarShown = showFloatingToolbar
    }

    fun setToolbarShown(shown: Boolean) {
        toolbarShown = shown
    }

    fun setHandleState(state: Any?) {
        handleState = state
    }

    /** The clipboard actions of the key commands: no clipboard service here, so nothing is copied or pasted. */
    fun copy(cancelSelection: Boolean) {}

    fun paste() {}

    /**
     * Leaves both the text and the clipboard as they are, while Compose's cut copies the selected
     * text and then removes it from the field.
     */
    fun cut() {}
}
