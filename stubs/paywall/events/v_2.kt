// Stand-in for the purchases SDK's paywall event types (renamed; not served): each named in lower case for the backend.
package paywall.events

enum class v_2 : jl.Named {
    IMPRESSION,
    CANCEL,
    CLOSE,
    PURCHASE_INITIATED,
    PURCHASE_ERROR;

    override fun f(): String = name.lowercase()
}
