// Stand-in for the customer center's dimensions (the paywall UI library, renamed; not served as a jar): the spacing
// between its rows, in dp.
package app.theme

object Dimens {
    @JvmField val spacing = 16f
}
