/*
 * A close action that calls the factory's finish when invoked, whatever its kind.
 */
package paywall

/** The screen's own close: finishes the Activity the screen is built in. */
class ScreenAction(val factory: s0.i_2, val kind: Int) : () -> Unit {
    override fun invoke() {
        factory.finish()
    }
}
