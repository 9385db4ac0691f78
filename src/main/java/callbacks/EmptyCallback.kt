/*
 * A () -> Unit whose invoke does nothing; kind is only stored.
 */
package callbacks

/** A finishing step with nothing to do: a plain paywall ends through its launch callback. */
class EmptyCallback(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
