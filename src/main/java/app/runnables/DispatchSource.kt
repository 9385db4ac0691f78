/*
 * Exposes the owner as an untyped, nullable value that callers cast.
 */
package app.runnables

/**
 * A source whose owner takes the dispatched calls.
 */
interface DispatchSource {
    val owner: Any?
}
