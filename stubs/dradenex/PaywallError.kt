// Stand-in for the paywall web library's error (renamed; not served): a message.
package dradenex

class PaywallError(message: String?) : Exception(message)
