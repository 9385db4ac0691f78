// Stand-in for the paywall UI library's display options (renamed; not served as a jar): the paywall view model is
// handed them; their default is the offering the paywall was opened with (none: the screen loads one).
package options

class PaywallOptions(@JvmField val defaultValue: Any? = null)
