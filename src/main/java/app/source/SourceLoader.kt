/*
 * A single suspending entry point whose result type is left to implementers.
 */
package app.source

/** Something that loads its content when asked. */
interface SourceLoader {
    suspend fun load(): Any?
}
