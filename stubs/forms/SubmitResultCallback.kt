// Stand-in for the paywall UI library's support form result callback (renamed; not served): the two states it
// updates and its kind; run when the ticket's submit ends, it clears the sending state.
package forms

class SubmitResultCallback(@JvmField val sending: Any?, @JvmField val open: Any?, @JvmField val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (sending as app.remoteconfig.MutableState<Any?>).value = false
        return Unit
    }
}
