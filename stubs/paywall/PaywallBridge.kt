// Stand-in for the purchases hybrid layer's customer callback (renamed; not served): the customer as the web layer's
// map, or null when there is none.
package paywall

fun interface PaywallBridge {
    fun invoke(customerInfo: Map<String, Any?>?)
}
