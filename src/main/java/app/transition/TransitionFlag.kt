/*
 * A screen with only a title, which is also its label.
 */
package app.transition

/** A customer center screen: the purchase history screen. */
data class TransitionFlag(val title: String) : Transition() {
    override fun getLabel(): String = title
}
