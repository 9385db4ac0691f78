// Stand-ins for renamed Compose focus pieces (Compose is not rebuilt): a focus target, whether it is attached, and the
// lookup of its node (itself here).
package focus

class FocusTarget(@JvmField val isAttached: Boolean)

object NodeLookup {
    @JvmStatic
    fun resolve(target: FocusTarget): Any = target
}
