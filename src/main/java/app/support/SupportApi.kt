/*
 * One suspending call whose result and second argument are untyped.
 */
package app.support

/** Resolves an identifier; IdentifierContinuation is the frame of this step. */
interface SupportApi {
    suspend fun resolveIdentifier(identifier: String?, other: Any?): Any?
}
