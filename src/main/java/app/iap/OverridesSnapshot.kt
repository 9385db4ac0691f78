package app.iap

import component.ContentStyle
import component.CountdownStyle
import screen.WorkflowState

/** The content overrides a screen holds: the content to show for a countdown instead of resolving it. */
class OverridesSnapshot(val resolvedContent: Map<StyleKey, ContentStyle>)

/** The content overrides of [state] (the one snapshot serves every countdown [style]), if any. */
fun overridesFor(state: WorkflowState, style: CountdownStyle): OverridesSnapshot? =
    state.overrides
