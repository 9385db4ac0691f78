/*
 * One mutable object holds a workflow screen's layout results, locale, overrides and countdown
 * contents, and the screen reads and writes them.
 */
package screen

import androidx.compose.runtime.mutableIntStateOf
import localization.Localization

/**
 * The state of a workflow paywall's screen: the heights its leading and trailing panels took at the last layout.
 */
class WorkflowState {
    /**
     * A plain field, so changing it triggers no recomposition. trailingHeight is snapshot state,
     * so changing it does.
     */
    var leadingHeight = 0

    val trailingHeight = mutableIntStateOf(0)

    /** The locale the screen is shown in. */
    var localization: Localization = Localization(java.util.Locale.getDefault())

    /** The content overrides the screen holds, if any. */
    var overrides: app.iap.OverridesSnapshot? = null

    /** The screen's clock. */
    val currentDate: java.util.Date get() = java.util.Date()

    /** The content each countdown last showed. */
    val shownContent = LinkedHashMap<app.iap.StyleKey, component.ContentStyle>()

    /**
     * The map is keyed by a StyleKey built from the style. A later update with an equal key
     * replaces the content, and the entry keeps its first insertion position.
     */
    fun update(style: component.CountdownStyle, content: component.ContentStyle) {
        shownContent[app.iap.StyleKey(style)] = content
    }
}
