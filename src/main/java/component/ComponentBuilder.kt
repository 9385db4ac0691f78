/*
 * A supplier whose invoke always returns null; kind is only stored.
 */
package component

/** A merged supplier; kind 29 is the UI config's fallback when resolving it fails: none. */
class ComponentBuilder(val kind: Int) : () -> Nothing? {
    override fun invoke(): Nothing? = null
}
