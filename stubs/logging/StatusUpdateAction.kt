// Stand-in for the purchases SDK's action run when a subscription status changes (renamed; not served).
package logging

fun interface StatusUpdateAction {
    fun invoke(): Any?
}
