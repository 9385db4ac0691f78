// Stand-in for the purchases SDK's audience store (renamed; not served): gives the audience configuration (none).
package audience

fun interface AudienceStore {
    suspend fun fetch(): Any?
}
