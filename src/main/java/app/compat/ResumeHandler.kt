/*
 * Suspend entry points that each resume one checkpoint step from its saved state, taking saved
 * values as untyped arguments and returning an untyped result.
 */
package app.compat

/**
 * The checkpoint steps whose frames are app.checkpoint2's Resume*State: each resumes with its saved
 * locals and the frame it was suspended in.
 */
interface ResumeHandler {
    /**
     * No types are checked here, so callers must pass the saved values in the order their step
     * stored them.
     */
    suspend fun resumeEntry(a: Any?, b: Any?, c: Any?): Any?

    suspend fun resumeKey(key: String?, values: Map<*, *>?): Any?

    suspend fun resumeList(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?): Any?

    suspend fun resumeMap(a: Any?, b: Any?, c: Any?, d: Any?): Any?

    suspend fun resumePage(page: String?): Any?

    suspend fun resumeToken(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?): Any?

    suspend fun resumeValue(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any?
}
