package app.uiconfig

/**
 * What resolving the UI config gives: [UiConfigFound] carries the config; the other cases
 * (`ResolveResult`) belong to the remote-config service, which is not in the build.
 */
internal sealed interface UiConfigResult
