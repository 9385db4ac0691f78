// Stands in for the paywall UI library's support request (not served as a jar): opaque.
package paywall.support

class SupportRequest
