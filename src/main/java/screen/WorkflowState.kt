package screen

import androidx.compose.runtime.mutableIntStateOf

/**
 * The state of a workflow paywall's screen: the heights its leading and trailing panels took at the last layout.
 */
class WorkflowState {
    var leadingHeight = 0

    val trailingHeight = mutableIntStateOf(0)
}
