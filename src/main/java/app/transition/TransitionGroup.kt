/*
 * A screen for one identifier, with its title as its label.
 */
package app.transition

/** A customer center screen: one purchase of the history, by its identifier. */
data class TransitionGroup(val identifier: String, val title: String) : Transition() {
    override fun getLabel(): String = title
}
