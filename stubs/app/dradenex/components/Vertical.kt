// Stands in for the paywall UI library's vertical stack dimension (not served as a jar): its alignment across and its
// distribution along.
package app.dradenex.components

class Vertical(@JvmField val alignment: Any?, @JvmField val distribution: Distribution) : Alignment
