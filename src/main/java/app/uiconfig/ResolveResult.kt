/*
 * Three stateless singletons, so callers can match them with is or ==.
 */
package app.uiconfig

/** The outcomes of resolving the UI config that carry none: use the defaults, leave it to the resolver, or fall back. */
internal sealed interface ResolveResult : UiConfigResult {
    object ResetToDefaults : ResolveResult
    object DeferToResolver : ResolveResult
    object Fallback : ResolveResult
}
