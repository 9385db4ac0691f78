/*
 * A title-only screen; getLabel hands back that title.
 */
package app.transition

/** A customer center screen: the virtual currency balances screen. */
data class TransitionInfo(val title: String) : Transition() {
    override fun getLabel(): String = title
}
