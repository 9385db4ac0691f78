package app.uiconfig

/**
 * What resolving the UI config gives: [UiConfigFound] carries the config; the other cases
 * ([ResolveResult]) carry none.
 */
internal sealed interface UiConfigResult
