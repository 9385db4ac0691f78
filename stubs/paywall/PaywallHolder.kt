// Stand-in for the measurement SDK's upload starter (Google Analytics for Firebase, renamed; not served): it holds the
// upload controller whose uploads it starts (TaskRunner kind 5).
package paywall

class PaywallHolder(@JvmField val controller: Any?)
