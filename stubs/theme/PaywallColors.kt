// Stand-in for the paywall UI library's selection colours and a system bar's colours (not served): the two packed
// colours a selection fades between; a bar's colours for a dark and a light theme.
package theme

class PaywallColors(val selectionColors: Range) {
    class Range(val start: Long, val end: Long)
}

/** A system bar's two colours: the one for a dark theme ([a]) and the one for a light one ([b]). */
class SystemBarColor(@JvmField val a: Int, @JvmField val b: Int)
