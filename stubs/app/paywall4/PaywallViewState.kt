// Stand-in for the paywall UI library's scroll state (renamed; not served): its offset and largest offset.
package app.paywall4

class PaywallViewState(@JvmField val offset: state.FloatCell, @JvmField val maxOffset: state.FloatCell)
