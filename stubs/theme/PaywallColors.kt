// Stand-in for the paywall UI library's selection colours (not served): the two packed colours a selection fades
// between.
package theme

class PaywallColors(val selectionColors: Range) {
    class Range(val start: Long, val end: Long)
}
