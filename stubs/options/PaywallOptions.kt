// Stand-in for the paywall UI library's display options (renamed; not served as a jar): the paywall view model is
// handed them, and nothing here reads them yet.
package options

class PaywallOptions
