// Stand-ins for renamed Compose focus pieces (Compose is not rebuilt): a focus target, whether it is attached, and the
// lookup of its node (itself here); the focus manager.
package focus

class FocusTarget(@JvmField val isAttached: Boolean)

object NodeLookup {
    @JvmStatic
    fun resolve(target: FocusTarget): Any = target
}

/** Compose's focus manager (renamed): moving focus in a direction finds nothing to focus here. */
interface FocusDirector

class FocusDirectorImpl : FocusDirector {
    fun moveFocus(direction: Int, force: Boolean): Boolean = false
}
