package app.uiconfig

import dispatch.UiConfig

/**
 * The UI config was found.
 */
internal data class UiConfigFound(
    val uiConfig: UiConfig,
) : UiConfigResult {
    /**
     * Prints as "Found(uiConfig=...)" rather than the default "UiConfigFound(...)".
     */
    override fun toString(): String = "Found(uiConfig=$uiConfig)"
}
