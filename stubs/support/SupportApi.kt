// Stand-in for the purchases SDK's repository that a purchase screen's state is loaded from (not served).
package support

fun interface SupportApi {
    suspend fun load(): Any?
}
